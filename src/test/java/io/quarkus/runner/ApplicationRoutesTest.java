/*
 * Checks two routes of the shared service: the index page, which links to the Swagger UI, and an
 * unknown path, which falls through to RESTEasy.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class ApplicationRoutesTest {

    @Test
    void servesTheIndexPage() throws Exception {
        HttpResponse<String> index = Service.get("/");
        assertEquals(200, index.statusCode());
        assertTrue(index.body().contains("<a href=\"/swagger-ui\">"));
    }

    @Test
    void answersResteasyNotFoundElsewhere() throws Exception {
        // The expected status is 404 and the expected body is empty; a Vert.x 404 would have an
        // HTML body and fail the second assertion.
        HttpResponse<String> missing = Service.get("/missing/page");
        assertEquals(404, missing.statusCode());
        // Vert.x's own 404 has an HTML body, RESTEasy's none
        assertEquals("", missing.body());
    }
}
