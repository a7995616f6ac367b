// Stand-in for Minecraft's LevelAccessor: whether the level is the client's.
package net.minecraft.world.level;

public interface LevelAccessor {
	boolean m_5776_();
}
