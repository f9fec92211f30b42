// Stand-in for Minecraft 1.20.1's net.minecraft.commands.CommandSourceStack: who runs a command, where, and with what rights.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 worldPosition;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;
	private final EntityAnchorArgument.Anchor anchor;

	public CommandSourceStack(CommandSource source, Vec3 pos, Vec2 rot, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(source, pos, rot, level, permissionLevel, textName, displayName, server, entity, false, EntityAnchorArgument.Anchor.FEET);
	}

	protected CommandSourceStack(CommandSource source, Vec3 pos, Vec2 rot, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity, boolean silent,
			EntityAnchorArgument.Anchor anchor) {
		this.source = source;
		this.worldPosition = pos;
		this.rotation = rot;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
		this.anchor = anchor;
	}

	public CommandSourceStack m_81324_() {
		// A source that always accepts output still gets a silent copy; Minecraft returns this for
		// it.
		return silent ? this : new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, true, anchor);
	}

	public CommandSourceStack withSuppressedOutput() {
		return m_81324_();
	}

	public CommandSourceStack m_81325_(int permission) {
		// Always a new stack; Minecraft returns this when the permission is unchanged.
		return new CommandSourceStack(source, worldPosition, rotation, level, permission, textName, displayName, server, entity, silent, anchor);
	}

	public CommandSourceStack m_81358_(int permission) {
		return permission > permissionLevel ? m_81325_(permission) : this;
	}

	public CommandSourceStack m_81329_(Entity e) {
		// Always a new stack; Minecraft reuses this when the entity and its name match.
		return new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, e.m_7755_().getString(), e.m_5446_(), server, e, silent, anchor);
	}

	public CommandSourceStack m_81348_(Vec3 pos) {
		return new CommandSourceStack(source, pos, rotation, level, permissionLevel, textName, displayName, server, entity, silent, anchor);
	}

	public CommandSourceStack m_81346_(Vec2 rot) {
		return new CommandSourceStack(source, worldPosition, rot, level, permissionLevel, textName, displayName, server, entity, silent, anchor);
	}

	public CommandSourceStack m_81327_(ServerLevel l) {
		// Keeps the position as is; Minecraft scales it between the two dimensions' coordinates.
		return new CommandSourceStack(source, worldPosition, rotation, l, permissionLevel, textName, displayName, server, entity, silent, anchor);
	}

	public CommandSourceStack m_81350_(EntityAnchorArgument.Anchor a) {
		return new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, silent, a);
	}

	public CommandSourceStack m_81323_(CommandSource s) {
		return new CommandSourceStack(s, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, silent, anchor);
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public Vec3 m_81371_() {
		return worldPosition;
	}

	public Vec2 m_81370_() {
		return rotation;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public ServerLevel getLevel() {
		return level;
	}

	/** Forge's extension: the level, as a Level. */
	public Level getUnsidedLevel() {
		return level;
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public String m_81368_() {
		return textName;
	}

	public Component m_81357_() {
		return displayName;
	}

	public EntityAnchorArgument.Anchor m_81364_() {
		return anchor;
	}

	public Entity m_81373_() {
		return entity;
	}

	public Entity getEntity() {
		return entity;
	}

	public Entity m_81374_() throws CommandSyntaxException {
		if (entity == null)
			throw CommandSyntaxException.create("An entity is required to run this command here");
		return entity;
	}

	public ServerPlayer m_81375_() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer p)
			return p;
		throw CommandSyntaxException.create("A player is required to run this command here");
	}

	public ServerPlayer m_230896_() {
		return entity instanceof ServerPlayer p ? p : null;
	}

	public boolean m_230897_() {
		return entity instanceof ServerPlayer;
	}

	public void m_288197_(Supplier<Component> message, boolean broadcast) {
		// The broadcast flag is ignored; Minecraft also tells operators when it is set.
		if (source.m_6999_() && !silent)
			source.m_213846_(message.get());
	}

	public void m_81354_(Component message, boolean broadcast) {
		m_288197_(() -> message, broadcast);
	}

	public void m_81352_(Component message) {
		// Sent plain, without the red style Minecraft gives failures.
		if (source.m_7028_() && !silent)
			source.m_213846_(message);
	}

	public void m_243053_(Component message) {
		if (!silent)
			source.m_213846_(message);
	}
}
