/*
 * On the client, at the end of each tick, scans the entities of the current level and forces the
 * shared glowing flag on those that the local player's Byakugan, nine-tails or sage mode should
 * reveal. shouldApplyXRay reads the player's capability variables and distances to decide each
 * entity. FORCED_GLOW records each forced entity's prior glow value so it can be written back when
 * the condition ends. The records and NineTailsTargetSyncProcedure's client targets are dropped
 * whenever the level changes or disappears, since entity ids only mean something within one level.
 */
package net.mcreator.narutoto.procedures;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

@Mod.EventBusSubscriber(modid = "narutoto", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class XRayClientRenderProcedure {
    /**
     * The radii are stored squared to match the squared distance, so 35 blocks becomes 1225 and 50
     * becomes 2500.
     */
    private static final double BYAKUGAN_DIST_SQR = 35.0 * 35.0;
    private static final double NINETAILS_DIST_SQR = 50.0 * 50.0;
    private static final double SAGE_DIST_SQR = 50.0 * 50.0;

    /**
     * Entity types carrying forge:no_life are excluded from nine-tails detection only.
     */
    private static final TagKey<EntityType<?>> NO_LIFE = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("forge:no_life"));

    private static final int FLAG_GLOWING = 6;
    /**
     * The Entity method m_20115_ is looked up once at class load, and the flag index 6 is passed
     * to it.
     */
    private static final Method SET_SHARED_FLAG = ObfuscationReflectionHelper.findMethod(Entity.class, "m_20115_", int.class, boolean.class);

    /**
     * Maps entity id to the glow value seen before the first forcing, and a present key means the
     * entity is currently forced.
     */
    private static final Map<Integer, Boolean> FORCED_GLOW = new HashMap<>();
    private static ClientLevel lastLevel = null;

    private static void setClientGlowing(Entity e, boolean state) {
        if (e == null)
            return;
        try {
            // Failures are printed and swallowed, so the entity's flag stays as it was.
            SET_SHARED_FLAG.invoke(e, FLAG_GLOWING, state);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static boolean shouldApplyXRay(Entity ent) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null || ent == null || ent == mc.f_91074_)
            return false;

        return mc.f_91074_.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(vars -> {
            boolean byak = vars.if_byakugan == 1;
            boolean neun = vars.if_ninetails == 3;
            boolean sage = vars.senin_mode == 1 && vars.sage_detect == 1;

            if (!byak && !neun && !sage)
                return false;

            double distSqr = mc.f_91074_.m_20280_(ent);

            // Sage and Byakugan pass on distance alone, so an entity at 40 blocks (1600) passes
            // sage (up to 2500) but fails Byakugan (over 1225).
            if (sage && distSqr <= SAGE_DIST_SQR)
                return true;

            if (byak && distSqr <= BYAKUGAN_DIST_SQR)
                return true;

            // Nine-tails additionally needs a living type and the entity to be targeting the local
            // player by id.
            if (neun && distSqr <= NINETAILS_DIST_SQR) {
                if (ent.m_6095_().m_204039_(NO_LIFE))
                    return false;

                return NineTailsTargetSyncProcedure.isTargetingMe(ent.m_19879_());
            }

            return false;
        }).orElse(false);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Running only in the END phase makes the update happen once per tick.
        if (event.phase != TickEvent.Phase.END)
            return;

        Minecraft mc = Minecraft.m_91087_();

        // With no level or player there is nothing to restore, so the state is simply reset.
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            FORCED_GLOW.clear();
            NineTailsTargetSyncProcedure.clearClientTargets();
            lastLevel = null;
            return;
        }

        if (lastLevel != mc.f_91073_) {
            FORCED_GLOW.clear();
            NineTailsTargetSyncProcedure.clearClientTargets();
            lastLevel = mc.f_91073_;
        }

        Set<Integer> visibleThisTick = new HashSet<>();

        for (Entity ent : mc.f_91073_.m_104735_()) {
            if (ent == null || ent == mc.f_91074_)
                continue;

            int id = ent.m_19879_();
            visibleThisTick.add(id);

            boolean shouldGlow = shouldApplyXRay(ent);

            if (shouldGlow) {
                // remember the entity's own glow state so it can be restored later
                if (!FORCED_GLOW.containsKey(id))
                    FORCED_GLOW.put(id, ent.m_142038_());
                setClientGlowing(ent, true);
            } else {
                // Only entities this class forced get a value written back, so untouched entities
                // keep their own glow.
                Boolean original = FORCED_GLOW.remove(id);
                if (original != null)
                    setClientGlowing(ent, original);
            }
        }

        // Ids not seen this tick are forgotten without a restore, since those entities are no
        // longer in the level's list.
        FORCED_GLOW.keySet().removeIf(id -> !visibleThisTick.contains(id));
    }
}
