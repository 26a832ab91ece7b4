package unnamed;

public final class dn0 {
    public static ud a(Class<?> type) {
        return new ud(type);
    }
}
