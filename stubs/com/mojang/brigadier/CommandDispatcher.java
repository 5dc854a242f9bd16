// Stand-in for Mojang's brigadier.
package com.mojang.brigadier;

import java.util.HashMap;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> extends HashMap<String, Command<S>> {
	public void register(LiteralArgumentBuilder<S> command) {
		put(command.literal(), command.command());
	}

	/**
	 * Exact name lookup; brigadier parses the input.
	 */
	public int execute(String name, S source) {
		return get(name).run(new CommandContext<>(source));
	}
}
