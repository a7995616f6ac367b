// Stand-in for Minecraft's Level: which side it is on and its day time.
package net.minecraft.world.level;

public class Level implements LevelAccessor {
	public final boolean f_46443_;
	public long dayTime;

	public Level(boolean isClientSide) {
		this.f_46443_ = isClientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public long m_46468_() {
		return dayTime;
	}
}
