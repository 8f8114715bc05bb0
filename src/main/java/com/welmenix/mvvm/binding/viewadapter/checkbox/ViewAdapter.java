package com.welmenix.mvvm.binding.viewadapter.checkbox;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.welmenix.mvvm.binding.command.BindingCommand;

/**
 * Binding adapter for a CheckBox's checked changes.
 */
public class ViewAdapter {

    /**
     * Passes each new checked state to the command. A null command does nothing.
     */
    public static void setCheckedChanged(CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (bindingCommand != null) {
                    bindingCommand.execute(isChecked);
                }
            }
        });
    }
}
