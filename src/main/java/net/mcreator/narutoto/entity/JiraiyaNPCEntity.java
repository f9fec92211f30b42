/*
 * Defines a FighterEntity, built with 50 and the key "jiraiya_npc", with two hooks. Every m_7327_
 * call also runs RasenganHitNPCProcedure. An interaction by a server-side player opens
 * TalkJiraiyaMenu, tied to the block the entity stands on. Its attribute values are the same as
 * Kakashi's and Killer Bee's.
 */
package net.mcreator.narutoto.entity;

import io.netty.buffer.Unpooled;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.procedures.RasenganHitNPCProcedure;
import net.mcreator.narutoto.world.inventory.TalkJiraiyaMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class JiraiyaNPCEntity extends FighterEntity {
	public JiraiyaNPCEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.JIRAIYA_NPC.get(), world);
	}

	public JiraiyaNPCEntity(EntityType<JiraiyaNPCEntity> type, Level world) {
		super(type, world, 50, "jiraiya_npc");
	}

	@Override
	public boolean m_7327_(Entity target) {
		// The procedure runs whether or not the inherited call reports a hit. The original boolean
		// is returned unchanged, so callers still see the real outcome.
		boolean hit = super.m_7327_(target);
		RasenganHitNPCProcedure.execute(this.m_9236_(), this);
		return hit;
	}

	// Right-click opens its talk screen
	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Only a ServerPlayer opens a screen. On the client, or for any other Player, control
		// falls straight to the return below. The hand argument is never checked.
		if (sourceentity instanceof ServerPlayer _player) {
			// The position is read once, so the menu's buffer and the extra data handed to
			// openScreen carry the same BlockPos.
			BlockPos _bpos = this.m_20183_();
			NetworkHooks.openScreen(_player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// This literal is the screen title exactly as shown to the player.
					return Component.m_237113_("TalkJiraiya");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer that holds only that BlockPos. This
					// mirrors the position that openScreen sends along for the client copy of the
					// menu.
					return new TalkJiraiyaMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// The result depends only on m_5776_ of the level, not on whether a screen was opened.
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	/**
	 * Sets 0.35, 500, 8, 14 and 48, the same set as Kakashi and Killer Bee.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 500);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 14);
		builder = builder.m_22268_(Attributes.f_22277_, 48);
		return builder;
	}
}
