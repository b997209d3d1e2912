// Minecraft stand-in.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public double m_82553_() { return Math.sqrt(x * x + y * y + z * z); }
    public Vec3 m_82541_() { return m_82553_() < 1.0E-4 ? new Vec3(0, 0, 0) : m_82490_(1 / m_82553_()); }
    public Vec3 m_82549_(Vec3 other) { return new Vec3(x + other.x, y + other.y, z + other.z); }
    public Vec3 m_82490_(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
}
