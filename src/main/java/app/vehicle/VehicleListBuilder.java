/*
 * Decides which vehicle models the given UI config supports and returns one VehicleItem for each.
 * For every model, in enum order, it gathers the visible MenuItemConfig entries whose SimpleText
 * label id is in that model's asset id list, taking them from the layouts of the root menu entries
 * that do not have frequent updates enabled. It then examines only the first such entry, and if
 * any ImageConfig in its flattened content has a SimpleImage id in the model's image path list,
 * the model is included. Models with no match are left out, and a null menu gives an empty list.
 */
package app.vehicle;

import app.bluetooth.session.ServiceRegistry;
import app.menu.child.BaseMenuItemConfig;
import app.menu.child.FlattenKt;
import app.uiconfig.detail.ImageConfig;
import app.uiconfig.resource.Element;
import app.uiconfig.resource.SimpleImage;
import app.uiconfig.resource.SimpleText;
import app.uiconfig.resource.TextResourceBase;
import app.uiconfig2.RootMenuItemConfig;
import app.uiconfig2.UiConfig;
import app.widget.model.WidgetFactory;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.rickclephas.kmm.viewmodel.ViewModelScope;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleListBuilder implements WidgetFactory {
    public static final VehicleListBuilder INSTANCE = new VehicleListBuilder();

    private VehicleListBuilder() {
    }

    /**
     * Both models return the same single asset id, so the label test alone selects the same menu
     * entry for either model; only the image check in createWidgets tells them apart.
     */
    private final List getAssetId(VehicleItem.VehicleModel vehicleModel) {
        switch (vehicleModel) {
            case VS20:
                return CollectionsKt.listOf("acu1.0143");

            case VS20_2023:
                return CollectionsKt.listOf("acu1.0143");

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The image path lists differ per model. Example: if the first matching entry holds an image
     * with id ACU_vehicles/vs20_marco_polo_2023/my_marco_top_23, only VS20_2023 passes and the
     * result is [VehicleItem(VS20_2023)].
     */
    private final List getImagePath(VehicleItem.VehicleModel vehicleModel) {
        switch (vehicleModel) {
            case VS20:
                return CollectionsKt.listOf("ACU_vehicles/vs20_concept_marco_polo/marco_polo_overview_german");

            case VS20_2023:
                return CollectionsKt.listOf("ACU_vehicles/vs20_marco_polo_2023/my_marco_top_23");

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public List createWidgets(UiConfig uiConfig, ServiceRegistry device, ViewModelScope viewModelScope) {
        // These checks reject null arguments before any work starts; device and viewModelScope are
        // not used past them.
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(viewModelScope, "viewModelScope");
        // Iterating the enum entries fixes the output order: VS20 is always placed before
        // VS20_2023 when both match.
        Iterable entries = VehicleItem.VehicleModel.getEntries();
        Collection collection = new ArrayList();

        for (VehicleItem.VehicleModel vehicleModel : (Iterable<VehicleItem.VehicleModel>) entries) {
            List assetId = INSTANCE.getAssetId(vehicleModel);
            List menuItems = new ArrayList();
            // menuItems collects matches across every root and layout, so it is rebuilt for each
            // model rather than shared between them.
            List children = uiConfig.getGui().getMenu();
            int matched = 0;
            VehicleItem vehicleItem = null;
            if (children != null) {
                Collection rootConfigs = new ArrayList();
                for (Object rootConfig : (Iterable) children) {
                    // Root entries with frequent updates enabled are skipped entirely, so their
                    // layouts are never searched.
                    if (!((RootMenuItemConfig) rootConfig).isFrequentUpdateEnabled()) {
                        rootConfigs.add(rootConfig);
                    }
                }

                for (Object rootConfig : rootConfigs) {
                    for (RootMenuItemConfig.Layout layout : (List<RootMenuItemConfig.Layout>) ((RootMenuItemConfig) rootConfig).getChildren()) {
                        Collection candidateItems = new ArrayList();
                        for (Object item : (Iterable) layout.getChildren()) {
                            // Hidden items drop out here, before the label test, even if their
                            // label would match.
                            if (!((BaseMenuItemConfig) item).isHidden()) {
                                candidateItems.add(item);
                            }
                        }

                        // Keep only items whose label refers to one of the vehicle's asset ids
                        Collection matchingItems = new ArrayList();
                        for (Object item : candidateItems) {
                            TextResourceBase primaryLabel = ((BaseMenuItemConfig) item).getPrimaryLabel();
                            SimpleText simpleText = null;

                            // A label that is not a SimpleText, or one whose text id is null,
                            // leaves containsTextId false, so that item never matches.
                            if (primaryLabel instanceof SimpleText) {
                                simpleText = (SimpleText) primaryLabel;
                            }

                            String textId;
                            boolean containsTextId;
                            if (simpleText != null && (textId = simpleText.getTextId()) != null) {
                                containsTextId = assetId.contains(textId);
                            } else {
                                containsTextId = false;
                            }
                            if (containsTextId) {
                                matchingItems.add(item);
                            }
                        }

                        Collection menuItemConfigs = new ArrayList();
                        for (Object item : matchingItems) {
                            // Only MenuItemConfig instances survive; other BaseMenuItemConfig
                            // kinds are dropped even when their label matches.
                            if (item instanceof BaseMenuItemConfig.MenuItemConfig) {
                                menuItemConfigs.add(item);
                            }
                        }

                        menuItems.addAll((Collection) CollectionsKt.filterNotNull(menuItemConfigs));
                    }
                }
            }
            // Only the first match, in root, layout and item order, is checked further; later
            // matches are ignored even if their images would pass.
            BaseMenuItemConfig.MenuItemConfig menuItemConfig = (BaseMenuItemConfig.MenuItemConfig) CollectionsKt.firstOrNull(menuItems);
            if (menuItemConfig != null) {
                // The elements produced by FlattenKt.flatten for that entry are filtered down to
                // ImageConfig instances.
                Iterable flatten = (Iterable) FlattenKt.flatten(menuItemConfig);
                List imageElements = new ArrayList();
                for (Object element : flatten) {
                    if (element instanceof ImageConfig) {
                        imageElements.add(element);
                    }
                }

                if (!imageElements.isEmpty()) {
                    for (ImageConfig imageConfig : (List<ImageConfig>) imageElements) {
                        List<String> imagePath = INSTANCE.getImagePath(vehicleModel);
                        Element image = imageConfig.getImage();
                        SimpleImage simpleImage = null;
                        if (image instanceof SimpleImage) {
                            simpleImage = (SimpleImage) image;
                        }

                        // An image that is not a SimpleImage passes null to contains, which is
                        // false because both path lists hold only non-null strings.
                        if (CollectionsKt.contains(imagePath, simpleImage != null ? simpleImage.getImageId() : null)) {
                            // The first image that matches ends the search; matched is an int flag
                            // used as a boolean.
                            matched = 1;
                            break;
                        }
                    }
                }

                if (matched != 0) {
                    vehicleItem = new VehicleItem(vehicleModel);
                }
            }
            // A model with no matching entry or image leaves vehicleItem null and is left out of
            // the result.
            if (vehicleItem != null) {
                collection.add(vehicleItem);
            }
        }
        return (List) collection;
    }
}
