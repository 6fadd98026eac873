package androidx.databinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent. The project
 * declares no instance binding adapters, so the component carries no getters.
 */
public interface DataBindingComponent {
}
