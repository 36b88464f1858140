// Stand-in: Minecraft's commands, with the part of Brigadier the mod uses.
package net.minecraft.commands;

import java.util.HashMap;
import net.minecraft.server.level.ServerPlayer;

public class Commands extends HashMap<String, Commands.Command> {
    public interface Command {
        int run(Context context) throws Exception;
    }

    public record Context(ServerPlayer getPlayerOrException, String argument) {
        public Context getSource() {
            return this;
        }
    }

    public record Node(String name, Command command) {
        /**
         * Unlike Brigadier, which adds the argument as a child node, this keeps just the
         * argument's command on this node.
         */
        public Node then(Node argument) {
            return executes(argument.command);
        }

        public Node executes(Command command) {
            return new Node(name, command);
        }
    }

    public static Node literal(String name) {
        return new Node(name, null);
    }

    public static Node argument(String name, Object type) {
        return literal(name);
    }

    public void register(Node literal) {
        put(literal.name, literal.command);
    }
}
