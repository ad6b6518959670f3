package sqltypes;

import com.google.gson.TypeAdapterFactory;

/**
 * Holds the adapter factories for {@code java.sql} types; they are only set when the Java SQL API is available.
 * <ul>
 *   <li>{@code java.sql.Date}</li>
 *   <li>{@code java.sql.Time}</li>
 *   <li>{@code java.sql.Timestamp}</li>
 * </ul>
 */
public abstract class SqlTypesSupport {
    /** This variable is <code>true</code> if Java SQL API is available. */
    public static final boolean sqlTypesAvailable;
    static {
        // The two static blocks run in source order. This flag must be set before the block below
        // reads it.
        boolean checkResult;
        try {
            // The probe uses the class name, so a runtime without java.sql yields
            // ClassNotFoundException instead of failing while this class loads.
            Class.forName("java.sql.Date");
            checkResult = true;
        } catch (ClassNotFoundException e) {
            checkResult = false;
        }
        sqlTypesAvailable = checkResult;
    }

    /**
     * Type adapter factory for {@code java.sql.Date} support, or <code>null</code> if SQL Types support is not
     * available.
     */
    public static TypeAdapterFactory sqlDateFactory;
    /**
     * Type adapter factory for {@code java.sql.Time} support, or <code>null</code> if SQL Types support is not
     * available.
     */
    public static TypeAdapterFactory sqlTimeFactory;
    /**
     * Type adapter factory for {@code java.sql.Timestamp} support, or <code>null</code> if SQL Types support is not
     * available.
     */
    public static SqlTimestampAdapterFactory sqlTimestampFactory;

    static {
        // The adapter classes are touched only on this branch. Without java.sql the fields stay
        // null, and callers must check them before use.
        if (sqlTypesAvailable) {
            sqlDateFactory = SqlDateAdapter.factory;
            sqlTimeFactory = SqlTimeAdapter.factory;
            sqlTimestampFactory = SqlTimestampAdapter.factory;
        } else {
            sqlDateFactory = null;
            sqlTimeFactory = null;
            sqlTimestampFactory = null;
        }
    }
}
