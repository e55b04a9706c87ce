package binding;

import androidx.databinding.DataBindingComponent;

/**
 * The module's binding component; the toast layout binds no adapters, so it adds nothing.
 */
public interface BindingComponent extends DataBindingComponent {
}
