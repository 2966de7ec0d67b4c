package client;

import graph.GraphManager;
import network.NetworkRequest;

/** Sends a request to the server and returns the raw response (null when there is none). */
public interface RequestExecutor {
    GraphManager execute(NetworkRequest request) throws Exception;
}
