/*
 * Collects device attributes and warnings from a WarningRegistry and renders them in toString as
 * one JSON object, with an optional SCA entry. DeviceInfoBuilder.build copies the registry's
 * current values into new lists, so entries added to the registry later don't appear in a
 * DeviceInfo already built.
 */
package com.brirara.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.emvco.threeds.core.Warning;

final class DeviceInfo {

    private ScaDeviceInfo scaDeviceInfo;
    private List<Attribute> attributes;
    private List<Warning> warnings;

    private DeviceInfo(List<Attribute> attributes, List<Warning> warnings) {
        this.attributes = attributes;
        this.warnings = warnings;
    }

    public void setScaDeviceInfo(ScaDeviceInfo scaDeviceInfo) {
        this.scaDeviceInfo = scaDeviceInfo;
    }

    @Override
    public String toString() {
        Map<String, Object> ddMap = new HashMap<>();
        Map<String, String> dpnaMap = new HashMap<>();
        // Attributes that hold a value go under DD with their raw value; the others go under DPNA,
        // with their raw value cast to String.
        for (Attribute attribute : this.attributes) {
            if (attribute.getValue().hasValue()) {
                ddMap.put(attribute.getName(), attribute.getValue().getRawValue());
            } else {
                dpnaMap.put(attribute.getName(), (String) attribute.getValue().getRawValue());
            }
        }
        List<String> swList = new ArrayList<>();
        // Only each warning's ID is written, so SW is a plain list of ID strings.
        for (Warning warning : this.warnings) {
            swList.add(warning.getID());
        }
        // An empty group is left out entirely, while DV is always written as "1.6"; SCA appears
        // only after setScaDeviceInfo was given a non-null value.
        Map<String, Object> deviceInfo = new HashMap<>();
        if (! ddMap.isEmpty()) {
            deviceInfo.put("DD", ddMap);
        }
        if (! dpnaMap.isEmpty()) {
            deviceInfo.put("DPNA", dpnaMap);
        }
        if (! swList.isEmpty()) {
            deviceInfo.put("SW", swList);
        }
        deviceInfo.put("DV", "1.6");
        if (scaDeviceInfo != null) {
            deviceInfo.put("SCA", scaDeviceInfo);
        }
        return SdkUtils.getGson().toJson(deviceInfo);
    }

    public static class DeviceInfoBuilder {

        private List<Attribute> attributes;
        private List<Warning> warnings;
        private WarningRegistry registry;

        public DeviceInfoBuilder(WarningRegistry registry) {
            this.registry = registry;
        }

        public DeviceInfo build() {

            // Each build call starts fresh lists, so repeated builds don't accumulate entries.
            this.attributes = new ArrayList<>();
            this.warnings = new ArrayList<>();

            this.attributes.addAll(this.registry.getAttributes().values());
            this.warnings.addAll(this.registry.getWarnings().values());

            return new DeviceInfo(this.attributes, this.warnings);
        }
    }

}
