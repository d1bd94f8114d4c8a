package support.base.util.common;

/**
 * Argument checks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Gives the reference, or throws a NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // A null message becomes the text "null" through String.valueOf.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
