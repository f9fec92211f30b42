// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.selector.EntitySelector: @s @p @a @r @e (options distance, limit, type) or a player name / UUID, resolved when the command runs.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntitySelector {
	final char kind; // 's', 'p', 'a', 'r', 'e', or 0 for a name or UUID
	final String name;
	int limit;
	Double minDist, maxDist;
	ResourceLocation type;

	EntitySelector(char kind, String name) {
		this.kind = kind;
		this.name = name;
		this.limit = kind == 'p' || kind == 'r' || kind == 's' || kind == 0 ? 1 : Integer.MAX_VALUE;
	}

	public int m_121138_() {
		return limit;
	}

	public boolean playersOnly() {
		// A name or UUID counts as players only here, while in the game a UUID includes entities,
		// so a player-only argument there rejects a UUID at parse time.
		return kind == 0 || kind != 'e' && type == null || type != null && type.equals(new ResourceLocation("player"));
	}

	public boolean isSelfSelector() {
		return kind == 's';
	}

	public boolean includesEntities() {
		return !playersOnly();
	}

	private void checkPermissions(CommandSourceStack source) throws CommandSyntaxException {
		if (kind != 0 && !source.m_6761_(2))
			throw CommandSyntaxException.create("Selector not allowed");
	}

	/** findEntities */
	public List<? extends Entity> m_121160_(CommandSourceStack source) throws CommandSyntaxException {
		checkPermissions(source);
		Vec3 at = source.m_81371_();
		List<Entity> found = new ArrayList<>();
		if (kind == 0) {
			ServerPlayer p = source.m_81377_().m_6846_().m_11255_(name);
			if (p != null)
				found.add(p);
			else {
				try {
					UUID id = UUID.fromString(name);
					for (ServerLevel l : source.m_81377_().m_129785_()) {
						Entity e = l.m_8791_(id);
						if (e != null)
							found.add(e);
					}
				} catch (IllegalArgumentException ignored) {
				}
			}
			return found;
		}
		if (kind == 's') {
			Entity e = source.m_81373_();
			if (e != null && matches(e, at))
				found.add(e);
			return found;
		}
		if (playersOnly()) {
			for (ServerPlayer p : source.m_81377_().m_6846_().m_11314_())
				if (matches(p, at) && (kind == 'a' || p.m_6084_()))
					found.add(p);
		} else {
			for (ServerLevel l : source.m_81377_().m_129785_())
				for (Entity e : l.m_8583_())
					if (e.m_6084_() && matches(e, at))
						found.add(e);
		}
		if (kind == 'p')
			found.sort(Comparator.comparingDouble(e -> e.m_20238_(at)));
		else if (kind == 'r')
			Collections.shuffle(found);
		return found.size() > limit ? new ArrayList<>(found.subList(0, limit)) : found;
	}

	private boolean matches(Entity e, Vec3 at) {
		// Distance is measured to entities in every level here, unlike the game, which searches
		// only the source's level once a distance is given.
		double d = Math.sqrt(e.m_20238_(at));
		if (minDist != null && d < minDist || maxDist != null && d > maxDist)
			return false;
		return type == null || type.equals(BuiltInRegistries.ENTITY_TYPE.m_7981_(e.m_6095_()));
	}

	public List<ServerPlayer> m_121166_(CommandSourceStack source) throws CommandSyntaxException {
		List<ServerPlayer> r = new ArrayList<>();
		for (Entity e : m_121160_(source))
			if (e instanceof ServerPlayer p)
				r.add(p);
		return r;
	}

	public Entity m_121139_(CommandSourceStack source) throws CommandSyntaxException {
		List<? extends Entity> l = m_121160_(source);
		if (l.isEmpty())
			throw CommandSyntaxException.create("No entity was found");
		if (l.size() > 1)
			throw CommandSyntaxException.create("Only one entity is allowed, but the provided selector allows more than one");
		return l.get(0);
	}

	public ServerPlayer m_121163_(CommandSourceStack source) throws CommandSyntaxException {
		List<ServerPlayer> l = m_121166_(source);
		if (l.size() != 1)
			throw CommandSyntaxException.create("No player was found");
		return l.get(0);
	}
}
