// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.coordinates.Vec3Argument: a position, absolute, ~relative or ^local (to the source's rotation).
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<Vec3Argument.Coordinates> {
	/** local: ^left ^up ^forward; else each part absolute, or relative (~) to the source's position. */
	public record Coordinates(boolean local, boolean[] relative, double[] v) {
		public Vec3 m_6955_(CommandSourceStack source) {
			Vec3 p = source.m_81371_();
			if (!local)
				return new Vec3(v[0] + (relative[0] ? p.f_82479_ : 0), v[1] + (relative[1] ? p.f_82480_ : 0), v[2] + (relative[2] ? p.f_82481_ : 0));
			// Local coordinates start from the source's position here, unlike the game, which
			// starts from the source's anchor, so after "execute anchored eyes" the game measures
			// from the eyes and this stub still from the feet.
			Vec2 rot = source.m_81370_();
			double yr = Math.toRadians(rot.f_82471_ + 90), xr = Math.toRadians(-rot.f_82470_), xr2 = Math.toRadians(-rot.f_82470_ + 90);
			double[] fwd = {Math.cos(yr) * Math.cos(xr), Math.sin(xr), Math.sin(yr) * Math.cos(xr)};
			double[] up = {Math.cos(yr) * Math.cos(xr2), Math.sin(xr2), Math.sin(yr) * Math.cos(xr2)};
			double[] left = {-(fwd[1] * up[2] - fwd[2] * up[1]), -(fwd[2] * up[0] - fwd[0] * up[2]), -(fwd[0] * up[1] - fwd[1] * up[0])};
			return new Vec3(p.f_82479_ + fwd[0] * v[2] + up[0] * v[1] + left[0] * v[0], p.f_82480_ + fwd[1] * v[2] + up[1] * v[1] + left[1] * v[0],
					p.f_82481_ + fwd[2] * v[2] + up[2] * v[1] + left[2] * v[0]);
		}
	}

	public static Vec3Argument m_120841_() {
		return new Vec3Argument();
	}

	public static Vec3 m_120844_(CommandContext<CommandSourceStack> ctx, String name) {
		return ctx.getArgument(name, Coordinates.class).m_6955_(ctx.getSource());
	}

	@Override
	public Coordinates parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		double[] v = new double[3];
		boolean[] rel = new boolean[3];
		int locals = 0;
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ') {
					reader.setCursor(start);
					throw CommandSyntaxException.create("Incomplete (expected 3 coordinates)", reader);
				}
				reader.skip();
			}
			char k = reader.canRead() && (reader.peek() == '~' || reader.peek() == '^') ? reader.read() : ' ';
			locals += k == '^' ? 1 : 0;
			rel[i] = k == '~';
			int at = reader.getCursor();
			v[i] = k != ' ' && (!reader.canRead() || reader.peek() == ' ') ? 0 : reader.readDouble();
			if (k == ' ' && i != 1 && !reader.getString().substring(at, reader.getCursor()).contains("."))
				v[i] += 0.5;
		}
		if (locals != 0 && locals != 3) {
			reader.setCursor(start);
			throw CommandSyntaxException.create("Cannot mix world & local coordinates (everything must either use ^ or not)", reader);
		}
		return new Coordinates(locals == 3, rel, v);
	}
}
