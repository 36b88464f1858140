// Stand-in: an argument that names a player online.
package net.minecraft.commands.arguments;

import net.minecraft.commands.Commands.Context;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static EntityArgument player() {
        return new EntityArgument();
    }

    /**
     * Ignores name and reads the whole argument text as one player's name.
     */
    public static ServerPlayer getPlayer(Context context, String name) throws Exception {
        var player = context.getPlayerOrException().getServer().get(context.argument());
        if (player == null) {
            throw new Exception("No player was found");
        }
        return player;
    }
}
