// Plain stand-in for the AppLovin MAX error: type only, plus the "no fill" error these stand-ins report.
package com.applovin.mediation;

public interface MaxError {
    /**
     * AppLovin's MaxError has no such constant and exposes getCode and getMessage, which this type
     * lacks.
     */
    MaxError NO_FILL = new MaxError() {
        @Override
        public String toString() {
            return "MaxError(204, No fill)";
        }
    };
}
