// Plain stand-in for a measurement-SDK consent type enum: compile-only.
package measurement;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
