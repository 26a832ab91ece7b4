package unnamed;

/** A media item shown in rich text. */
public interface kl0 {
}
