package unnamed;

public final class ud {
    public final Class<?> a;

    public ud(Class<?> a) {
        this.a = a;
    }
}
