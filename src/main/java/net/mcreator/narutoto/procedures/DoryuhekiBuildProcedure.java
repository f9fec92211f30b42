/*
 * Raises a Doryu-heki wall at the position stored in the caster's doryuX/Y/Z variables, oriented
 * by the caster's m_6350_ direction. execute builds one command source at that position and
 * schedules LAYER_COUNT layer tasks. Each task may emit dirt particles and then calls createLayer,
 * which turns the layer index and direction into a fill box sent through runCommand.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Handles construction of the Doryu-heki technique.
 *
 * The wall grows layer by layer with a short delay between each layer. All
 * calculations are performed server side while the wall is created using the
 * {@code /fill} command.
 */
public class DoryuhekiBuildProcedure {

    /**
     * With HALF_WIDTH 20 and fill corners that are inclusive, each layer spans 41 blocks along the
     * wall and THICKNESS + 1 = 3 blocks deep.
     */
    private static final int HALF_WIDTH = 20;
    private static final int THICKNESS = 2;
    private static final int LAYER_COUNT = 7;
    /**
     * Each layer's top row is the next layer's bottom row, so 7 layers of height 2 cover 15 rows,
     * from startY to startY + 14.
     */
    private static final int LAYER_HEIGHT = 2;
    private static final int LAYER_INTERVAL = 3; // ticks between layers
    /**
     * Only layers 0 to 4 emit particles; the last two layers are built without them.
     */
    private static final int PARTICLE_LAYERS = 5;
    private static final int PARTICLE_COUNT = 1000;

    public static void execute(LevelAccessor world, Entity entity) {
        if (!(world instanceof ServerLevel sl) || entity == null) return;
        var server = sl.m_7654_();
        if (server == null) return;

        // Fetch starting coordinates from player variables
        var vars = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NarutotoModVariables.PlayerVariables());
        // Math.rint rounds to the nearest integer with ties to even, so a stored 10.5 becomes 10
        // and 11.5 becomes 12.
        final int startX = (int) Math.rint(vars.doryuX);
        final int startY = (int) Math.rint(vars.doryuY);
        final int startZ = (int) Math.rint(vars.doryuZ);

        Direction dir = entity.m_6350_();
        // All layers share one source at the stored coordinates with permission 4. The particle
        // command's ~ ~ ~ therefore resolves to this point, not to the caster.
        CommandSourceStack base = new CommandSourceStack(CommandSource.f_80164_,
                new Vec3(vars.doryuX, vars.doryuY, vars.doryuZ), Vec2.f_82462_, sl, 4, "",
                Component.m_237113_(""), sl.m_7654_(), null).m_81324_();

        for (int layer = 0; layer < LAYER_COUNT; layer++) {
            final int l = layer;
            Runnable task = () -> {
                if (l < PARTICLE_LAYERS) {
                    runCommand(sl, base,
                            "particle minecraft:block dirt ~ ~ ~ 4.4 0 4.4 1 " + PARTICLE_COUNT + " force");
                }
                createLayer(sl, base, startX, startY, startZ, dir, l);
            };
            // Layer 0 runs at once. Layer n is queued with delay n * 3, so the last of the 7
            // layers runs at 18.
            if (layer == 0) {
                task.run();
            } else {
                NarutotoMod.queueServerWork(layer * LAYER_INTERVAL, task);
            }
        }
    }

    private static void createLayer(ServerLevel sl, CommandSourceStack base,
                                    int sx, int sy, int sz, Direction dir, int layer) {
        int y1 = sy + layer * LAYER_HEIGHT;
        int y2 = y1 + LAYER_HEIGHT;
        int x1, x2, z1, z2;
        // Only the four horizontal directions produce a box; any other value returns without
        // placing blocks. For NORTH with a start of (0, 64, 0), layer 0 fills from -20 64 -2 to 20
        // 66 0, extending the depth toward negative z.
        switch (dir) {
            case NORTH -> {
                x1 = sx - HALF_WIDTH; x2 = sx + HALF_WIDTH;
                z1 = sz - THICKNESS; z2 = sz;
            }
            case SOUTH -> {
                x1 = sx - HALF_WIDTH; x2 = sx + HALF_WIDTH;
                z1 = sz; z2 = sz + THICKNESS;
            }
            case WEST -> {
                x1 = sx - THICKNESS; x2 = sx;
                z1 = sz - HALF_WIDTH; z2 = sz + HALF_WIDTH;
            }
            case EAST -> {
                x1 = sx; x2 = sx + THICKNESS;
                z1 = sz - HALF_WIDTH; z2 = sz + HALF_WIDTH;
            }
            default -> { return; }
        }
        String cmd = "fill " + x1 + " " + y1 + " " + z1 + " " + x2 + " " + y2 + " " + z2 +
                " narutoto:doryuheki_block";
        runCommand(sl, base, cmd);
    }

    private static void runCommand(ServerLevel sl, CommandSourceStack base, String cmd) {
        sl.m_7654_().m_129892_().m_230957_(base, cmd);
    }

}
