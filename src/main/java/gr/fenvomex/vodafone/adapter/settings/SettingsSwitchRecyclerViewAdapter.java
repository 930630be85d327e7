/*
 * Shows Settings entries as rows with a title and a switch image, keeping each row's on/off state
 * in the shared SettingsModel under the entry's key. Binding reads the state through
 * setSwitchValueByKey, which maps five known keys to model getters and parses their strings with
 * Boolean.parseBoolean. A row tap inverts the value read from the model, updates both views and
 * writes it back through setSwitchValues. Because the model is the only store, rows rebound later
 * show what was last written.
 */
package gr.fenvomex.vodafone.adapter.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.network.messages.cu.common.settings.SettingsModel;
import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.settings.Settings;

import gr.fenvomex.vodafone.R;

import java.util.List;

public class SettingsSwitchRecyclerViewAdapter extends RecyclerView.Adapter<SettingsSwitchRecyclerViewAdapter.ViewHolder> {

    private List<Settings> settingsList;
    private SettingsModel settingsModel;
    /**
     * Value the last tap produced; it is written and read only inside the click listener, and all
     * rows share it.
     */
    private boolean isSelected;

    /**
     * Keeps the caller's list and model by reference, so taps change the same model the caller
     * holds.
     */
    public SettingsSwitchRecyclerViewAdapter(List<Settings> settingsList, SettingsModel settingsModel) {
        this.settingsList = settingsList;
        this.settingsModel = settingsModel;
    }

    @NonNull
    @Override
    public SettingsSwitchRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_settings_permission_item, viewGroup, false);
        return new SettingsSwitchRecyclerViewAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsSwitchRecyclerViewAdapter.ViewHolder viewHolder, int i) {

        final Settings setting = settingsList.get(i);

        setSwitchValueByKey(setting.getKey());

        viewHolder.settingTitleTextView.setText(setting.getTitle());
        // The model is read again for each bind, so a recycled holder never keeps the previous
        // row's selected state.
        viewHolder.settingSwitchButton.setSelected(setSwitchValueByKey(setting.getKey()));
        viewHolder.settingTitleTextView.setSelected(setSwitchValueByKey(setting.getKey()));

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new value inverts the model's current value, not the view's flag. For a key
                // outside the five known ones the read gives true, so the views flip to false
                // while setSwitchValues changes nothing, and the next bind shows true again.
                isSelected = !setSwitchValueByKey(setting.getKey());

                viewHolder.settingSwitchButton.setSelected(isSelected);
                viewHolder.settingTitleTextView.setSelected(isSelected);

                setSwitchValues(setting.getKey(), isSelected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return settingsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView settingTitleTextView;
        AppCompatImageView settingSwitchButton;

        ViewHolder(View itemView) {
            super(itemView);

            settingTitleTextView = itemView.findViewById(R.id.settingTitleTextView);
            settingSwitchButton = itemView.findViewById(R.id.settingSwitchButton);
        }
    }

    /**
     * Writes isActive to the model field for the key; the five keys mirror setSwitchValueByKey and
     * any other key is ignored. A null key throws NullPointerException from the string switch.
     */
    private void setSwitchValues(String type, boolean isActive) {

        switch (type) {
            case "emailPermission":
                settingsModel.setEmailPermission(isActive);
                break;
            case "moipPermission":
                settingsModel.setMoipPermission(isActive);
                break;
            case "directPermission":
                settingsModel.setDirectPermission(isActive);
                break;
            case "smsPermission":
                settingsModel.setSmsPermission(isActive);
                break;
            case "ivrPermission":
                settingsModel.setIvrPermission(isActive);
                break;
        }
    }

    /**
     * Only reads the model: parseBoolean yields true just for "true" in any letter case, so "TRUE"
     * gives true while "yes" or null give false.
     */
    private boolean setSwitchValueByKey(String type) {

        switch (type) {
            case "emailPermission":
                return Boolean.parseBoolean(settingsModel.getEmailPermission());
            case "moipPermission":
                return Boolean.parseBoolean(settingsModel.getMoipPermission());
            case "directPermission":
                return Boolean.parseBoolean(settingsModel.getDirectPermission());
            case "smsPermission":
                return Boolean.parseBoolean(settingsModel.getSmsPermission());
            case "ivrPermission":
                return Boolean.parseBoolean(settingsModel.getIvrPermission());

            // Unknown keys are shown as enabled
            default:
                return true;
        }
    }
}
