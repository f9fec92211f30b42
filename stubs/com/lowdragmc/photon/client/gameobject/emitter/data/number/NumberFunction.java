// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.emitter.data.number.NumberFunction: a value over a particle's life.
package com.lowdragmc.photon.client.gameobject.emitter.data.number;

public interface NumberFunction {
	Number get(float t);

	static NumberFunction constant(Number constant) {
		return t -> constant;
	}
}
