/*
 * Checks the Swagger UI: the bare path redirects to its trailing-slash form, the page points at
 * the /swagger document, and its script bundle is served.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class SwaggerUiTest {

    @Test
    void servesTheUiOfTheSwaggerDocument() throws Exception {
        HttpResponse<String> redirect = Service.get("/swagger-ui");
        // The default HttpClient does not follow redirects, so the test sees the 302 itself.
        assertEquals(302, redirect.statusCode());
        assertEquals("/swagger-ui/", redirect.headers().firstValue("location").orElse(null));
        HttpResponse<String> page = Service.get("/swagger-ui/");
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("url: \"/swagger\""));
        assertEquals(200, Service.get("/swagger-ui/swagger-ui-bundle.js").statusCode());
    }
}
