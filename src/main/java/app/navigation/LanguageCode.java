/*
 * Language codes BN and EN, plus $UNKNOWN, each with a label equal to its own name.
 */
package app.navigation;

public enum LanguageCode {

    BN("BN"),

    EN("EN"),

    $UNKNOWN("$UNKNOWN");

    public final String label;

    private LanguageCode(String rawValue) {
        this.label = rawValue;
    }
}
