package app.search2.model;

/** A search the user made: the query text and when (milliseconds since the epoch). */
public class SearchQuery {
    public String query;
    public long timestamp;

    public SearchQuery(String query, long timestamp) {
        this.query = query;
        this.timestamp = timestamp;
    }
}
