package app.clicklisteners;

/**
 * The screen that shows search results (SearchResultActivity). SearchResultPresenter keeps it as
 * the screen it searches for.
 */
public interface SearchHost {
}
