// Stand-in for the diagnostics SDK's user consent (agreement value and whether it counts as agreed).
package work;

public class Consent {
    public boolean agreed;
    public String value = "";
}
