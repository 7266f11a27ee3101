/*
 * Implements EditableValueHolder on top of the wrapped framework component. The local value,
 * submitted value, validity, converter and listener binding are plain fields. Value change
 * listeners go into the inherited Faces listener list, and validators go into a list created on
 * first use. getValidators merges that list with the validator method binding, which
 * MethodBindingValidator adapts to the Validator interface. saveState stores only the superclass
 * state, the validator list and the validator binding, so the other fields are not part of the
 * saved state.
 */
package com.elrorio.faces.galileo.components.base;

import com.elrorio.framework.galileo.components.base.Component;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.event.ValueChangeListener;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

/**
 * A Faces wrapper that holds a submitted value and validators. The validators and the validator
 * method binding are kept with the state, because the tag sets them only when the component is
 * created.
 */
public abstract class EditableFacesComponentImpl extends FacesComponentImpl implements EditableValueHolder {

    private Object value = null;
    private Object submittedValue = null;
    private boolean localValueSet = false;
    private boolean valid = true;
    private Converter converter = null;
    private MethodBinding validator = null;
    private MethodBinding valueChangeListener = null;
    /**
     * Stays null until the first addValidator call, so a component with no validators saves null
     * for this slot.
     */
    private List validators = null;

    protected EditableFacesComponentImpl(Component component) {
        super(component);
    }

    public Object getValue() {
        return value;
    }

    /**
     * Any call, even with null, marks the local value as set.
     */
    public void setValue(Object value) {
        this.value = value;
        setLocalValueSet(true);
    }

    public Object getLocalValue() {
        return value;
    }

    public Converter getConverter() {
        return converter;
    }

    public void setConverter(Converter converter) {
        this.converter = converter;
    }

    public Object getSubmittedValue() {
        return submittedValue;
    }

    public void setSubmittedValue(Object submittedValue) {
        this.submittedValue = submittedValue;
    }

    public boolean isLocalValueSet() {
        return localValueSet;
    }

    public void setLocalValueSet(boolean localValueSet) {
        this.localValueSet = localValueSet;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public MethodBinding getValidator() {
        return validator;
    }

    public void setValidator(MethodBinding validator) {
        this.validator = validator;
    }

    public MethodBinding getValueChangeListener() {
        return valueChangeListener;
    }

    public void setValueChangeListener(MethodBinding valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public void addValidator(Validator validator) {
        // A null validator is rejected at once instead of being stored in the list.
        if (validator == null) {
            throw new NullPointerException("validator");
        }
        if (validators == null) {
            validators = new ArrayList();
        }
        validators.add(validator);
    }

    public void removeValidator(Validator validator) {
        if (validators != null) {
            // Removes the first equal entry; if the list was never created, the call does nothing.
            validators.remove(validator);
        }
    }

    /**
     * The added validators, then the validator method binding wrapped as a Validator.
     */
    public Validator[] getValidators() {
        // A new list is built on each call, so changing the returned array never changes the
        // stored validators. With two added validators and a binding, the array has three entries,
        // and the binding is last.
        List result = validators == null ? new ArrayList() : new ArrayList(validators);
        if (validator != null) {
            result.add(new MethodBindingValidator(validator));
        }
        return (Validator[]) result.toArray(new Validator[result.size()]);
    }

    public void addValueChangeListener(ValueChangeListener listener) {
        // Value change listeners share the inherited listener list, and getValueChangeListeners
        // filters that list by type.
        addFacesListener(listener);
    }

    public ValueChangeListener[] getValueChangeListeners() {
        return (ValueChangeListener[]) getFacesListeners(ValueChangeListener.class);
    }

    public void removeValueChangeListener(ValueChangeListener listener) {
        removeFacesListener(listener);
    }

    public Object saveState(FacesContext context) {
        // The order is superclass state, then validator list, then validator binding, and it must
        // match the indexes 0, 1 and 2 that restoreState reads.
        return new Object[] {super.saveState(context), saveAttachedState(context, validators),
                saveAttachedState(context, validator)};
    }

    public void restoreState(FacesContext context, Object state) {
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        validators = (List) restoreAttachedState(context, values[1]);
        validator = (MethodBinding) restoreAttachedState(context, values[2]);
    }

    /**
     * Calls the method binding; a ValidatorException it throws reaches the caller unwrapped.
     */
    private static class MethodBindingValidator implements Validator {
        private MethodBinding binding;

        MethodBindingValidator(MethodBinding binding) {
            this.binding = binding;
        }

        public void validate(FacesContext context, UIComponent component, Object value) {
            try {
                // The bound method receives the context, the component and the value, in that
                // order.
                binding.invoke(context, new Object[] {context, component, value});
            } catch (EvaluationException e) {
                if (e.getCause() instanceof ValidatorException) {
                    throw (ValidatorException) e.getCause();
                }
                // Evaluation failures that were not caused by a ValidatorException are rethrown as
                // they came.
                throw e;
            }
        }
    }
}
