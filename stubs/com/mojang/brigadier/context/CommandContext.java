// Stand-in for Mojang's brigadier.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource) {
}
