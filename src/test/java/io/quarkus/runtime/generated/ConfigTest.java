package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import io.quarkus.oidc.OidcTenantConfig;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void quarkusOidcKeysReachTheDefaultTenant() {
        // Keys from OidcCommonConfig and from OidcTenantConfig itself must both land on this
        // static default tenant.
        OidcTenantConfig tenant = Config.OidcConfig.defaultTenant;
        // inherited from OidcCommonConfig, from the shipped settings
        assertEquals(Optional.of("http://localhost:8180"), tenant.authServerUrl);
        // declared by OidcTenantConfig itself, from the tests' settings
        assertFalse(tenant.allowUserInfoCache);
    }
}
