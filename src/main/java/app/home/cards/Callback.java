/*
 * Contract with two no-argument hooks: showing a tooltip and refreshing.
 */
package app.home.cards;

public interface Callback {
    void showTooltip();
    void refresh();
}
