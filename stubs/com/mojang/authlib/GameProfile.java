// Stand-in for authlib's GameProfile (part of the host, not rebuilt).
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID getId, String getName) {
}
