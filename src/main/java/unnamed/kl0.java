package unnamed;
public interface kl0 {
}
