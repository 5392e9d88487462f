/*
 * Holds one ApplicationImpl for every test class, started with the --test argument when this class
 * is first initialised. It also holds one HTTP client that sends requests to port 8081 on
 * localhost. Tests call get or request and receive the body as a string.
 */
package io.quarkus.runner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * The service as the tests reach it: started once, with the settings that the pom gives the tests.
 */
final class Service {

    /**
     * Static initialisation runs start once, so every test class shares this instance, and closing
     * it ends the service for all of them.
     */
    static final ApplicationImpl APPLICATION = start();

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private Service() {
    }

    private static ApplicationImpl start() {
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[] { "--test" });
        return application;
    }

    static HttpResponse<String> request(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8081" + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        // Header names and values alternate, as in "Origin", url, "Access-Control-Request-Method",
        // "GET"; the call is skipped when no headers are given.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path) throws Exception {
        return request("GET", path);
    }
}
