package check;

/**
 * Null checks for values the code relies on.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullExpr(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
