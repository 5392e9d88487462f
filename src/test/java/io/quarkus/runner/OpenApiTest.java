/*
 * Checks the OpenAPI document in both formats: YAML by default and JSON when format=json is asked
 * for.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class OpenApiTest {

    @Test
    void servesTheDocumentWithTheOidcSecurityScheme() throws Exception {
        HttpResponse<String> yaml = Service.get("/swagger");
        assertEquals(200, yaml.statusCode());
        assertTrue(yaml.body().startsWith("---\nopenapi: 3.0.3"), yaml.body());
        // The OIDC auth server URL from the settings must appear as the start of the scheme's
        // authorization URL.
        assertTrue(yaml.body().contains("authorizationUrl: http://localhost:8180/protocol/openid-connect/auth"));
        HttpResponse<String> json = Service.get("/swagger?format=json");
        // The expected text includes the JSON indentation, so a change of formatting fails this
        // check.
        assertTrue(json.body().contains("\"SecurityScheme\" : {\n        \"type\" : \"oauth2\""), json.body());
    }
}
