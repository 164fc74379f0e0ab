// Stand-in of the host's class, not the real one.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Walks the registered tree token by token: a literal matches its word, an argument parses it. */
public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		Map<String, Object> arguments = new HashMap<>();
		// Splits on spaces, so no argument spans a space, unlike Brigadier, whose arguments may
		// read quoted or greedy text.
		for (String token : input.trim().split(" +")) {
			node = null;
			for (ArgumentBuilder<S, ?> child : children) {
				Object value = child.match(token);
				if (value != null) {
					node = child;
					arguments.put(child.getName(), value);
					break;
				}
			}
			if (node == null)
				throw new CommandSyntaxException("Unknown or incomplete command: " + input);
			children = node.getArguments();
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
