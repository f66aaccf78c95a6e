package androidx.databinding;

/**
 * The component interface that the data-binding runtime refers to and the compiler generates; the
 * app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
