/*
 * Menu sections ACCOUNT, TREATMENT and ABOUT, plus $UNKNOWN, each with a label equal to its own
 * name.
 */
package app.navigation;

public enum MenuSection {

    ACCOUNT("ACCOUNT"),

    TREATMENT("TREATMENT"),

    ABOUT("ABOUT"),

    $UNKNOWN("$UNKNOWN");

    public final String label;

    private MenuSection(String rawValue) {
        this.label = rawValue;
    }
}
