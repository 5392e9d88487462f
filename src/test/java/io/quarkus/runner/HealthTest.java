/*
 * Checks that each health path answers UP with an empty checks list while no checks are
 * registered.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class HealthTest {

    @Test
    void everyHealthPathIsUpWithNoChecks() throws Exception {
        for (String path : new String[] { "", "/live", "/ready", "/group", "/well", "/started" }) {
            HttpResponse<String> response = Service.get("/q/health" + path);
            assertEquals(200, response.statusCode(), path);
            // Whitespace is stripped before comparing, so the check holds whether the JSON is
            // pretty-printed or compact.
            assertTrue(response.body().replaceAll("\\s", "").equals("{\"status\":\"UP\",\"checks\":[]}"), path);
        }
    }
}
