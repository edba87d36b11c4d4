// Stand-in for the androidx data binding runtime (databinding-runtime is not served): the component type the generated bindings take.
package androidx.databinding;

public interface DataBindingComponent {
}
