/*
 * Spawns the hakke_kusho particle effect half a block in front of a caster's eyes by building and
 * running a photon fx command on the server. The position is split into a block coordinate plus an
 * offset from that block's centre. The view direction is converted into Euler angles in degrees.
 */
package net.mcreator.narutoto.procedures;

import java.util.Locale;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class HakkeKushoPhotonProcedure {

    private static final String FX_ID = "photon:hakke_kusho";
    private static final double SPAWN_DISTANCE = 0.5D;

    private HakkeKushoPhotonProcedure() {
    }

    public static void execute(Entity caster) {
        if (caster == null || !(caster.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        MinecraftServer server = level.m_7654_();
        if (server == null) {
            return;
        }

        Vec3 direction = caster.m_20154_();
        // A near-zero look vector cannot be normalised, so nothing is spawned.
        if (direction.m_82556_() < 1.0E-8D) {
            return;
        }

        Vec3 forward = direction.m_82541_();
        Vec3 eye = caster.m_146892_();
        Vec3 spawnPos = eye.m_82549_(forward.m_82490_(SPAWN_DISTANCE));

        // Offsets are measured from the centre of the containing block, so they fall between −0.5
        // and 0.5. An x of 10.3 gives block 10 and offset −0.2, and an x of −0.3 gives block −1
        // and offset 0.2.
        BlockPos basePos = BlockPos.m_274446_(spawnPos);
        double locX = spawnPos.f_82479_ - (basePos.m_123341_() + 0.5D);
        double locY = spawnPos.f_82480_ - (basePos.m_123342_() + 0.5D);
        double locZ = spawnPos.f_82481_ - (basePos.m_123343_() + 0.5D);

        // Yaw comes from the horizontal direction and pitch from the negated vertical part,
        // clamped so asin gets a valid input. The quaternion is then turned a further quarter turn
        // about Y before conversion.
        float yaw = (float) Math.atan2(forward.f_82479_, forward.f_82481_);
        float pitch = (float) Math.asin(Mth.m_14008_(-forward.f_82480_, -1.0D, 1.0D));
        Quaternionf rotation = new Quaternionf().rotationYXZ(yaw, pitch, 0.0F);
        rotation.rotateY(-1.5707964F);
        Vector3f euler = rotation.getEulerAnglesXYZ(new Vector3f());
        double degX = Math.toDegrees(euler.x);
        double degY = Math.toDegrees(euler.y);
        double degZ = Math.toDegrees(euler.z);

        // Locale.ROOT keeps the decimal separator as '.' whatever the default locale is.
        String command = String.format(
                Locale.ROOT,
                "photon fx %s block %d %d %d %.6f %.6f %.6f %.6f %.6f %.6f 1 1 1 0 false true false",
                FX_ID,
                basePos.m_123341_(),
                basePos.m_123342_(),
                basePos.m_123343_(),
                locX,
                locY,
                locZ,
                degX,
                degY,
                degZ
        );

        // The command runs from the caster's own source, raised to permission level 4 with its
        // output suppressed.
        CommandSourceStack source = caster.m_20203_()
                .m_81325_(4)
                .m_81324_();
        server.m_129892_().m_230957_(source, command);
    }
}
