package com;

import java.awt.Container;
import java.awt.Dimension;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import com.ui.DockSplitPane;
import com.ui.DockTabbedPane;

/**
 * Panneau conteneur organisant des feuilles d'onglets (TabPanel) dans des
 * panneaux diviseurs imbriqués (ZoomView). Prend en charge :
 *
 * - la découpe d'une feuille et le repli d'un split,
 * - le suivi de la feuille active et de l'onglet actif,
 * - la recherche, la sélection et la fermeture d'onglets,
 * - la capture et la restauration du layout (ZoomSource),
 * - la notification des écouteurs (SplitListener, RowRenderer).
 */
public class SplitLayoutPanel extends BasePanel implements HotkeyOwner, SettingsWriter, SwingConstants {
    public static final ImageIcon iconHorizontal;
    public static final ImageIcon iconVertical;

    /** Table des chaînes chiffrées. */
    private static final String[] encryptedStrings;

    /** Cache des chaînes déjà déchiffrées. */
    private static final String[] decryptedStrings;

    /** Écouteurs de rendu (RowRenderer). */
    protected List dockListeners = new ArrayList(1);

    /** Écouteurs de structure (SplitListener). */
    protected List splitListeners = new ArrayList(1);

    /** Nom logique du panneau. */
    protected final String name;

    /** Nœud racine de l’arbre de composants (soit une feuille TabPanel, soit un ZoomView). */
    protected ComponentHolder root;

    /** Feuille actuellement active (contenant l’onglet actif). */
    protected TabPanel activeLeaf;

    /** Fabrique principale, propagée aux feuilles. */
    protected Consumer2 primaryFactory;

    /** Gestionnaire de layout, propagé aux feuilles. */
    protected ComponentFactory layoutManager;

    /** Fabrique secondaire, propagée aux splits. */
    protected Consumer2 secondaryFactory;

    /** Indique si les splits sont autorisés (autorisé par défaut). */
    protected boolean allowSplit = true;

    /** Autorise le glisser-déposer. */
    protected boolean allowDrag = true;

    /** État de maximisation. */
    protected boolean maximized = false;

    /** Autorise le flottement des onglets. */
    protected boolean allowFloat = true;

    /** Détermine si l’hôte est actif. */
    protected boolean active;

    /** Référence faible sur le dernier onglet actif pour détecter les changements. */
    protected WeakReference lastActiveRef;

    /** Gestionnaire de résolution des noms d'onglets. */
    protected NameResolver nameResolver;

    static {
        // Déchiffre la table de chaînes en deux passes
        String[] table = new String[8];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int chunkLength = '\u0012';
        int offset = -1;
        int salt = 13;
        boolean lastPass = false;
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 61;
                        break;
                    case 1:
                        mask = 97;
                        break;
                    case 2:
                        mask = 113;
                        break;
                    case 3:
                        mask = 103;
                        break;
                    case 4:
                        mask = 101;
                        break;
                    case 5:
                        mask = 38;
                        break;
                    default:
                        mask = 80;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (salt ^ mask));
                index++;
            } while (index < chars.length);
            table[count++] = new String(chars).intern();
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
            } else if (!lastPass) {
                packed = "";
                packedLength = packed.length();
                chunkLength = '\u0012';
                offset = -1;
                salt = 40;
                lastPass = true;
            } else {
                break;
            }
        }
        encryptedStrings = table;
        decryptedStrings = new String[8];
        iconHorizontal = new ImageIcon(TabPanel.class.getResource(decryptString(24388, 23404)));
        iconVertical = new ImageIcon(TabPanel.class.getResource(decryptString(24389, -14463)));
    }

    /**
     * Construit un panneau vide avec une fabrique de layout par défaut.
     */
    public SplitLayoutPanel() {
        this((Consumer2) null, null, null);
    }

    /**
     * Construit un panneau vide en injectant la fabrique principale.
     *
     * @param primaryFactory fabrique principale
     */
    public SplitLayoutPanel(Consumer2 primaryFactory) {
        this((Consumer2) null, primaryFactory, null);
    }

    /**
     * Construit un panneau vide avec un gestionnaire de layout personnalisé.
     *
     * @param layoutManager composant gérant le positionnement
     */
    public SplitLayoutPanel(ComponentFactory layoutManager) {
        this((Consumer2) null, null, layoutManager);
    }

    /**
     * Construit un panneau avec un layout manager et une fabrique principale.
     *
     * @param primaryFactory fabrique principale
     * @param layoutManager  gestionnaire de layout externe
     */
    public SplitLayoutPanel(Consumer2 primaryFactory, ComponentFactory layoutManager) {
        this((Consumer2) null, primaryFactory, layoutManager);
    }

    /**
     * Construit un panneau avec les deux fabriques spécifiées.
     *
     * @param secondaryFactory fabrique secondaire
     * @param primaryFactory   fabrique principale
     */
    public SplitLayoutPanel(Consumer2 secondaryFactory, Consumer2 primaryFactory) {
        this(secondaryFactory, primaryFactory, null);
    }

    /**
     * Constructeur principal.
     *
     * @param secondaryFactory fabrique secondaire (peut être {@code null})
     * @param primaryFactory   fabrique principale (peut être {@code null})
     * @param layoutManager    gestionnaire de layout (si {@code null}, celui par défaut)
     */
    public SplitLayoutPanel(Consumer2 secondaryFactory,
                            Consumer2 primaryFactory,
                            ComponentFactory layoutManager) {
        super(decryptString(24390, 3737));
        active = true;
        lastActiveRef = new WeakReference(null);
        nameResolver = null;
        this.primaryFactory = primaryFactory;
        this.secondaryFactory = secondaryFactory;
        this.layoutManager = layoutManager == null ? createDefaultLayoutManager() : layoutManager;
        name = NameCodec.decode(decryptString(24384, -2559));
        createInitialLeaf();
        TabDragImage x = new TabDragImage(this);
        this.addAncestorListener(new DragItemRegistrar(this, x));
    }

    /**
     * Crée le gestionnaire de layout par défaut en l'absence de fabrique externe.
     *
     * @return nouveau composant gérant le layout
     */
    protected ComponentFactory createDefaultLayoutManager() {
        return new DefaultTabHeaderFactory();
    }

    /**
     * Retourne le nom logique de l’hôte.
     *
     * @return identifiant interne du panneau
     */
    public String getPanelName() {
        return name;
    }

    /**
     * Obtient la fabrique principale.
     *
     * @return fabrique principale
     */
    public Consumer2 getPrimaryFactory() {
        return primaryFactory;
    }

    /**
     * Définit la fabrique principale et la propage à toutes les feuilles existantes.
     *
     * @param primaryFactory nouvelle fabrique (peut être {@code null})
     */
    public void setPrimaryFactory(Consumer2 primaryFactory) {
        this.primaryFactory = primaryFactory;
        for (Object lf : listLeaves()) ((TabPanel) lf).bindHost(this);
    }

    /**
     * Retourne le gestionnaire de layout actif.
     *
     * @return composant de layout
     */
    public ComponentFactory getLayoutManager() {
        return layoutManager;
    }

    /**
     * Définit un nouveau gestionnaire de layout et rafraîchit toutes les feuilles.
     *
     * @param layoutManager nouveau layout (si {@code null}, celui par défaut)
     */
    public void setLayoutManager(ComponentFactory layoutManager) {
        this.layoutManager = layoutManager == null ? createDefaultLayoutManager() : layoutManager;
        for (Object oLeaf : listLeaves()) ((TabPanel) oLeaf).refreshTabComponents();
    }

    /**
     * Obtient la fabrique secondaire.
     *
     * @return fabrique secondaire
     */
    public Consumer2 getSecondaryFactory() {
        return secondaryFactory;
    }

    /**
     * Définit la fabrique secondaire et la propage aux ZoomView existants.
     *
     * @param secondaryFactory nouvelle fabrique secondaire
     */
    public void setSecondaryFactory(Consumer2 secondaryFactory) {
        this.secondaryFactory = secondaryFactory;
        for (Object oSplit : listSplits()) ((ZoomView) oSplit).attachHost(this);
    }

    /**
     * Indique si les splits sont autorisés.
     *
     * @return true si autorisé
     */
    public boolean isAllowSplit() {
        return allowSplit;
    }

    /**
     * Modifie la permission de créer des splits.
     *
     * @param allowSplit true pour autoriser, false pour bloquer
     */
    public void setAllowSplit(boolean allowSplit) {
        this.allowSplit = allowSplit;
    }

    /**
     * Indique si le glisser-déposer est autorisé.
     *
     * @return true si autorisé
     */
    public boolean isAllowDrag() {
        return allowDrag;
    }

    /**
     * Modifie la permission de glisser/déplacer.
     *
     * @param allowDrag true pour permettre le drag
     */
    public void setAllowDrag(boolean allowDrag) {
        this.allowDrag = allowDrag;
    }

    /**
     * Returns the current maximized state.
     *
     * @return {@code true} if maximized, {@code false} otherwise.
     */
    public boolean isMaximized() {
        return maximized;
    }

    /**
     * Sets the maximized state.
     *
     * @param maximized {@code true} to maximize, {@code false} to restore.
     */
    public void setMaximized(boolean maximized) {
        this.maximized = maximized;
    }

    /**
     * Indique si le flottement est autorisé.
     *
     * @return true si autorisé
     */
    public boolean isAllowFloat() {
        return allowFloat;
    }

    /**
     * Modifie l’autorisation de flottement.
     *
     * @param allowFloat true pour autoriser
     */
    public void setAllowFloat(boolean allowFloat) {
        this.allowFloat = allowFloat;
    }

    /**
     * Indique si l'hôte est considéré actif.
     *
     * @return true si actif
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Change l’état actif de l’hôte.
     *
     * @param active nouvel état
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Returns the root component holder of this layout panel.
     *
     * @return the root component holder.
     */
    public ComponentHolder getRootNode() {
        return root;
    }

    /**
     * Définit la structure racine de l’arborescence des feuilles/splits.
     *
     * @param root nœud destiné à remplacer le root actuel (si {@code null}, une nouvelle feuille est créée)
     */
    public void setRoot(ComponentHolder root) {
        ComponentHolder ch = this.root;
        if (ch != null) {
            remove(this.root.getComponent());
        }
        if (root != null) {
            add(root.getComponent(), decryptString(24387, 16498));
            this.root = root;
            this.activeLeaf = root.getPeer();
            revalidate();
            repaint();
        } else {
            createInitialLeaf();
        }
    }

    /**
     * Crée la première feuille et l’enregistre comme root.
     */
    protected void createInitialLeaf() {
        TabPanel leaf = new TabPanel(this);
        add(leaf.getTabbedPane(), decryptString(24386, 27097));
        root = leaf;
        activeLeaf = leaf;
    }

    /**
     * Découpe la feuille contenant l’onglet et y place l’onglet dans une nouvelle feuille.
     *
     * @param tab loaded item model
     * @param location position (TOP/LEFT/BOTTOM/RIGHT via SwingConstants)
     */
    public void addTabAt(ItemModel tab, int location) {
        TabPanel leaf = leafOfTab(tab);
        if (leaf != null) splitLeaf(leaf, tab, location);
    }

    /**
     * Crée une nouvelle feuille juste à côté de la feuille donnée selon la direction, puis
     * éventuellement y déplace un onglet particulier. Une feuille voisine déjà placée du bon
     * côté est réutilisée.
     *
     * @param node candidat de split
     * @param tab optionnel, onglet à déplacer dans la nouvelle feuille
     * @param location orientation (gauche/droite/haut/bas)
     * @return feuille cible (autre que la feuille d’origine)
     */
    protected TabPanel splitLeaf(TabPanel node, ItemModel tab, int location) {
        TabPanel newLeaf = null;
        if (node != null) {
            boolean leafBeforeNewLeaf =
                    location == RIGHT || location == BOTTOM;
            boolean horizontal =
                    location == LEFT || location == RIGHT;
            ZoomView zv;
            Container parent = node.getTabbedPane().getParent();
            if (parent == this) {
                newLeaf = new TabPanel(this);
                Dimension size = node.getTabbedPane().getSize();
                TabPanel a = leafBeforeNewLeaf ? node : newLeaf;
                TabPanel b = leafBeforeNewLeaf ? newLeaf : node;
                zv = new ZoomView(this,
                        horizontal ? JSplitPane.HORIZONTAL_SPLIT : JSplitPane.VERTICAL_SPLIT, a, b);
                remove(node.getTabbedPane());
                add(zv.getSplitPane(), decryptString(24386, 27097));
                zv.getSplitPane().setDividerLocation(
                        horizontal ? size.width / 2 : size.height / 2
                );
                root = zv;
            } else {
                DockSplitPane parentSplit = (DockSplitPane) parent;
                ZoomView parentZoom = splitOf(parentSplit);
                boolean works = (parentZoom.getOrientation() == (horizontal ? JSplitPane.HORIZONTAL_SPLIT : JSplitPane.VERTICAL_SPLIT));
                if (works && leafBeforeNewLeaf && parentZoom.getFirst() == node && parentZoom.getSecond() instanceof TabPanel) {
                    // Réutilise la feuille voisine
                    zv = parentZoom;
                    newLeaf = (TabPanel) parentZoom.getSecond();
                } else if (works && !leafBeforeNewLeaf && parentZoom.getSecond() == node && parentZoom.getFirst() instanceof TabPanel) {
                    // Réutilise la feuille voisine
                    zv = parentZoom;
                    newLeaf = (TabPanel) parentZoom.getFirst();
                } else {
                    newLeaf = new TabPanel(this);
                    int pos = parentZoom.getSplitPane().getDividerLocation();
                    Dimension size = node.getTabbedPane().getSize();

                    TabPanel a = leafBeforeNewLeaf ? node : newLeaf;
                    TabPanel b = leafBeforeNewLeaf ? newLeaf : node;
                    zv = new ZoomView(this,
                            horizontal ? JSplitPane.HORIZONTAL_SPLIT : JSplitPane.VERTICAL_SPLIT, a, b);
                    parentZoom.replaceChild(node, zv);
                    zv.getSplitPane().setDividerLocation(
                            horizontal ? size.width / 2 : size.height / 2
                    );
                    parentZoom.getSplitPane().setDividerLocation(pos);
                }
            }
            if (tab != null) {
                node.removeTab(tab);
                newLeaf.addTab(tab);
            }
            revalidate();
            repaint();
            newLeaf.getTabbedPane().requestFocusInWindow();
            newLeaf.registerHost();
            fireLeafAdded(node, zv);
        }
        return newLeaf;
    }

    /**
     * Ferme un nœud feuille ou ZoomView en repliant le split concerné.
     *
     * @param node nœud à fermer
     */
    public void closeNode(ComponentHolder node) {
        if (node instanceof TabPanel) {
            Container container = ((TabPanel) node).getTabbedPane().getParent();
            if (container instanceof DockSplitPane) {
                ZoomView zv = splitOf((DockSplitPane) container);
                collapseSplit(zv);
                revalidate();
                repaint();
            }
        } else {
            collapseSplit((ZoomView) node);
            revalidate();
            repaint();
        }
        fireActiveChanged();
    }

    /**
     * Replie un split : garde l’enfant non vide, ou sinon fusionne les onglets des deux
     * feuilles dans la plus remplie, puis remplace le split par le nœud survivant.
     *
     * @param zv ZoomView à replier
     */
    protected void collapseSplit(ZoomView zv) {
        ComponentHolder child1 = zv.getFirst();
        ComponentHolder child2 = zv.getSecond();
        boolean e0 = isEmptyNode(child1);
        ComponentHolder survivor;
        if (e0 || isEmptyNode(child2)) {
            survivor = e0 ? child2 : child1;
        } else {
            if (child1 instanceof ZoomView) {
                collapseSplit((ZoomView) child1);
                child1 = zv.getFirst();
            }
            if (child2 instanceof ZoomView) {
                collapseSplit((ZoomView) child2);
                child2 = zv.getSecond();
            }

            TabPanel leaf1 = (TabPanel) child1;
            TabPanel leaf2 = (TabPanel) child2;
            TabPanel big = leaf1.getTabCount() > leaf2.getTabCount() ? leaf1 : leaf2;
            TabPanel small = leaf1.getTabCount() > leaf2.getTabCount() ? leaf2 : leaf1;

            for (Object oTab : CollectionUtils.copyOf(small.getTabs())) {
                ItemModel tab = (ItemModel) oTab;
                small.removeTab(tab);
                big.addTab(tab);
            }
            survivor = big;
        }
        if (activeLeaf == child2) {
            activeLeaf = survivor.getPeer();
        } else if (activeLeaf == child1) {
            activeLeaf = survivor.getPeer();
        }
        DockSplitPane split = zv.getSplitPane();
        Container parent = split.getParent();
        if (parent == this) {
            remove(split);
            add(survivor.getComponent(), decryptString(24386, 27097));
            root = survivor;
        } else {
            DockSplitPane pSplit = (DockSplitPane) parent;
            ZoomView pZoomView = splitOf(pSplit);
            // Remplace le split du même côté en conservant la position du diviseur parent
            int pos = pSplit.getDividerLocation();
            if (pSplit.getLeftComponent() == split) {
                pZoomView.setFirst(survivor);
            } else {
                pZoomView.setSecond(survivor);
            }
            pSplit.setDividerLocation(pos);
        }
        fireNodeReplaced(zv, survivor);
    }

    /**
     * Retourne la feuille actuellement sélectionnée.
     *
     * @return feuille active
     */
    public TabPanel getActiveLeaf() {
        return activeLeaf;
    }

    /**
     * Définit la feuille active et déclenche une notification de changement.
     *
     * @param activeLeaf nouvelle feuille (ignorée si {@code null})
     */
    protected void setActiveLeaf(TabPanel activeLeaf) {
        if (activeLeaf != null && activeLeaf != this.activeLeaf) {
            this.activeLeaf = activeLeaf;
            fireActiveChanged();
        }
    }

    /**
     * Active un onglet en localisant sa feuille et en le sélectionnant.
     *
     * @param tab onglet à activer
     */
    protected void activateTab(ItemModel tab) {
        setActiveLeaf(leafOfTab(tab));
        selectTab(tab);
    }

    /**
     * Retourne l’onglet actuellement sélectionné dans la feuille active.
     *
     * @return onglet actif ou {@code null}
     */
    public ItemModel getActiveTab() {
        return activeLeaf == null ? null : activeLeaf.getSelectedTab();
    }

    /**
     * Obtient l’onglet à l’index donné dans la feuille active.
     *
     * @param index position
     * @return onglet ou {@code null}
     */
    public ItemModel getTabAt(int index) {
        return activeLeaf == null ? null : activeLeaf.getTab(index);
    }

    /**
     * Recherche un onglet par nom sur l’ensemble des feuilles.
     *
     * @param tabName nom unique
     * @return onglet trouvé ou {@code null}
     */
    public ItemModel findTab(String tabName) {
        for (Object oLeaf : listLeaves()) {
            ItemModel tab = ((TabPanel) oLeaf).findTab(tabName);
            if (tab != null) return tab;
        }
        return null;
    }

    /**
     * Collecte tous les onglets de toutes les feuilles.
     *
     * @return liste d’ItemModel
     */
    public List listAllTabs() {
        List list = new ArrayList();
        for (Object oLeaf : listLeaves()) {
            TabPanel leaf = (TabPanel) oLeaf;
            list.addAll(leaf.getTabs());
        }
        return list;
    }

    /**
     * Calcule le nombre total d’onglets répartis sur l’arbre.
     *
     * @return int total d’onglets
     */
    public int countTabs() {
        int count = 0;
        for (Object oLeaf : listLeaves()) {
            TabPanel leaf = (TabPanel) oLeaf;
            count += leaf.getTabCount();
        }
        return count;
    }

    /**
     * Collecte toutes les feuilles contenues dans l’arbre.
     *
     * @return liste de TabPanel
     */
    public List listLeaves() {
        List list = new ArrayList();
        collectLeaves(root, list);
        return list;
    }

    /**
     * Parcourt l’arbre pour ajouter chaque feuille rencontrée.
     *
     * @param comp courant (feuille ou split)
     * @param list accumulateur
     */
    protected void collectLeaves(ComponentHolder comp, List list) {
        if (comp instanceof TabPanel) {
            list.add(comp);
        } else {
            ZoomView zoom = (ZoomView) comp;
            collectLeaves(zoom.getFirst(), list);
            collectLeaves(zoom.getSecond(), list);
        }
    }

    /**
     * Collecte tous les ZoomView du graphe.
     *
     * @return liste de ZoomView
     */
    public List listSplits() {
        List splits = new ArrayList();
        collectSplits(root, splits);
        return splits;
    }

    /**
     * Parcourt l’arbre pour ajouter les splits rencontrés.
     *
     * @param comp courant
     * @param list accumulateur
     */
    protected void collectSplits(ComponentHolder comp, List list) {
        if (!(comp instanceof ZoomView)) return;
        ZoomView split = (ZoomView) comp;
        list.add(split);
        collectSplits(split.getFirst(), list);
        collectSplits(split.getSecond(), list);
    }

    /**
     * Retourne la feuille contenant l’onglet fourni.
     *
     * @param tab onglet à localiser
     * @return TabPanel ou {@code null}
     */
    public TabPanel leafOfTab(ItemModel tab) {
        return findLeafNamed(tab.getName());
    }

    /**
     * Recherche la feuille contenant un onglet de nom donné.
     *
     * @param tabName nom d’onglet
     * @return feuille ou {@code null}
     */
    public TabPanel findLeafNamed(String tabName) {
        for (Object oLeaf : listLeaves()) {
            TabPanel leaf = (TabPanel) oLeaf;
            if (leaf.containsTabNamed(tabName)) return leaf;
        }
        return null;
    }

    /**
     * Active l’onglet situé à l’index donné dans la feuille active.
     *
     * @param index position (0-based)
     */
    public void setActiveIndex(int index) {
        if (activeLeaf != null) {
            activeLeaf.setSelectedIndexSafely(index);
        }
    }

    /**
     * Sélectionne l’onglet précédent dans la feuille active.
     */
    public void selectPreviousTab() {
        if (activeLeaf != null) {
            activeLeaf.selectPrevious();
        }
    }

    /**
     * Sélectionne l’onglet suivant dans la feuille active.
     */
    public void selectNextTab() {
        if (activeLeaf != null) {
            activeLeaf.selectNext();
        }
    }

    /**
     * Sélectionne l’onglet par nom.
     *
     * @param tab onglet à afficher
     */
    public void selectTab(ItemModel tab) {
        selectTabNamed(tab.getName());
    }

    /**
     * Sélectionne l’onglet portant un nom donné sur toutes les feuilles.
     *
     * @param tabName nom de l’onglet
     */
    public void selectTabNamed(String tabName) {
        for (Object oLeaf : listLeaves()) {
            TabPanel leaf = (TabPanel) oLeaf;
            ItemModel tab = leaf.findTab(tabName);
            if (tab != null) {
                leaf.selectTab(tab);
                leaf.registerHost();
            }
        }
    }

    /**
     * Indique si un onglet est ouvert quelque part.
     *
     * @param tab onglet à tester
     * @return true si trouvé
     */
    public boolean containsTab(ItemModel tab) {
        return containsTabNamed(tab.getName());
    }

    /**
     * Indique si un onglet nommé existe dans l'une des feuilles.
     *
     * @param name nom à vérifier
     * @return true si présent
     */
    public boolean containsTabNamed(String name) {
        for (Object oLeaf : listLeaves()) {
            TabPanel leaf = (TabPanel) oLeaf;
            if (leaf.containsTabNamed(name)) return true;
        }
        return false;
    }

    /**
     * Ajoute un onglet référencé par son nom dans la feuille active.
     *
     * @param tabName nom de l’onglet
     */
    public void addTabNamed(String tabName) {
        if (nameResolver == null) return; // Can't resolve
        addTabToActive(nameResolver.resolve(tabName));
    }

    /**
     * Ajoute un onglet à la feuille active, ou le sélectionne s'il est déjà ouvert.
     *
     * @param tab onglet à ajouter
     */
    public void addTabToActive(ItemModel tab) {
        if (tab != null) {
            if (containsTab(tab)) {
                // Select
                selectTab(tab);
            } else {
                if (activeLeaf == null) return; // No active leaf
                activeLeaf.addTabToHost(tab);
                activeLeaf.selectTab(tab);
            }
        }
    }

    /**
     * Ferme l’onglet à l’index donné dans la feuille active.
     *
     * @param index position
     */
    public void closeTabAt(int index) {
        if (activeLeaf != null) activeLeaf.closeTabAt(index);
    }

    /**
     * Ferme l’onglet nommé sur toutes les feuilles.
     *
     * @param name nom de l’onglet
     */
    public void closeTabNamed(String name) {
        for (Object oLeaf : listLeaves()) {
            ((TabPanel) oLeaf).closeTabNamed(name);
        }
    }

    /**
     * Ferme un onglet dans la première feuille qui le ferme.
     *
     * @param tab onglet à fermer
     */
    public void closeTabEverywhere(ItemModel tab) {
        for (Object oLeaf : listLeaves()) {
            if (((TabPanel) oLeaf).closeTab(tab)) break; // s'arrête à la première feuille qui l'a fermé
        }
    }

    /**
     * Supprime tous les onglets de toutes les feuilles.
     */
    public void removeAllTabsEverywhere() {
        for (Object oLeaf : listLeaves()) {
            ((TabPanel) oLeaf).removeAllTabs();
        }
    }

    /**
     * Moves a tab from the leaf that holds it into {@code target} at {@code index} (-1: at the end), selects it
     * there and folds the leaf it came from if that is left empty.
     */
    public void moveTab(TabPanel target, ItemModel tab, int index) {
        TabPanel source = leafOfTab(tab);
        if (source == target) {
            if (index == -1 || index >= target.getTabCount()) index = target.getTabCount() - 1;
            if (target.indexOf(tab) == index) return;
        }
        if (source != null) source.removeTab(tab);
        if (index > target.getTabCount()) index = -1;
        target.insertTab(tab, index);
        target.selectTab(tab);
        setActiveLeaf(target);
        if (source != null && source != target) source.hideIfEmpty();
    }

    /** Lays out and repaints the panel after a leaf changed. */
    public void refresh() {
        revalidate();
        repaint();
    }

    /**
     * Envoie une notification quand l’onglet actif change.
     */
    protected void fireActiveChanged() {
        ItemModel activeTab = getActiveTab();
        if (activeTab != null) {
            if (lastActiveRef.get() != activeTab) {
                // Different so notify listeners
                lastActiveRef = new WeakReference(activeTab);
                TabPanel leaf = leafOfTab(activeTab);
                notifyRenderHeader(activeTab, leaf, leaf.indexOf(activeTab));
            }
        }
    }

    /**
     * Retourne le résolveur de noms d’onglets utilisé.
     *
     * @return NameResolver ou {@code null}
     */
    public NameResolver getNameResolver() {
        return nameResolver;
    }

    /**
     * Définit une stratégie de résolution de noms.
     *
     * @param nameResolver resolver
     */
    public void setNameResolver(NameResolver nameResolver) {
        this.nameResolver = nameResolver;
    }

    /**
     * Capture l’état complet du layout actif.
     *
     * @return ZoomSource décrivant l’arborescence et les onglets
     */
    public ZoomSource getLayoutState() {
        return captureLayout(root);
    }

    /**
     * Parcourt récursivement l’arbre pour créer un layout sérialisable.
     *
     * @param comp nœud courant
     * @return ZoomSource (layout) du nœud, ou {@code null} si le nœud est {@code null}
     */
    protected ZoomSource captureLayout(ComponentHolder comp) {
        if (comp == null) {
            return null;
        } else if (comp instanceof TabPanel) {
            TabPanel leaf = (TabPanel) comp;
            ItemModel tab = leaf.getSelectedTab();
            return new ZoomSource(tab != null ? tab.getName() : null, leaf.getTabNames());
        } else {
            ZoomView zoom = (ZoomView) comp;
            ZoomSource layoutFirst = captureLayout(zoom.getFirst());
            ZoomSource layoutSecond = captureLayout(zoom.getSecond());
            Layout src = new Layout(layoutFirst, layoutSecond);
            return new ZoomSource(zoom.getOrientation(), zoom.getDividerPosition(), src);
        }
    }

    /**
     * Applique un layout précédemment capturé : recrée les feuilles et splits.
     *
     * @param layout ZoomSource racine
     */
    public void applyLayout(ZoomSource layout) {
        List tabs = listAllTabs();
        Map namedTabs = new HashMap(tabs.size());
        for (Object oTab : tabs) {
            ItemModel tab = (ItemModel) oTab;
            namedTabs.put(tab.getName(), tab);
        }
        removeAllTabsEverywhere();
        ComponentHolder rootNode = buildNode(layout, namedTabs);
        setRoot(rootNode);
    }

    /**
     * Construit un nœud (ZoomView ou TabPanel) d’après un layout.
     *
     * @param source layout (ZoomSource)
     * @param namedTabs mapping des onglets existants
     * @return ComponentHolder construit
     */
    protected ComponentHolder buildNode(ZoomSource source, Map namedTabs) {
        if (source.isSplit()) {
            Layout src = source.getChildren();
            ComponentHolder first = buildNode((ZoomSource) src.getFirst(), namedTabs);
            ComponentHolder second = buildNode((ZoomSource) src.getSecond(), namedTabs);
            ZoomView zoom = new ZoomView(this, source.getOrientation(), first, second);
            zoom.getSplitPane().addComponentListener(new ZoomOnResizeListener(this, zoom, source));
            return zoom;
        } else {
            TabPanel leaf = new TabPanel(this);
            if (source.getTabNames() != null) {
                for (Object oNames : source.getTabNames()) {
                    String name = (String) oNames;
                    if (nameResolver != null && !namedTabs.containsKey(name)) {
                        namedTabs.put(name, nameResolver.resolve(name));
                    }
                    if (namedTabs.containsKey(name)) {
                        ItemModel tab = (ItemModel) namedTabs.get(name);
                        if (tab != null) leaf.addTabToHost(tab);
                    }
                }
            }
            String activeTabName = source.getSelectedTabName();
            if (activeTabName != null && namedTabs.containsKey(activeTabName)) {
                ItemModel tab = (ItemModel) namedTabs.get(activeTabName);
                leaf.selectTab(tab);
            }
            return leaf;
        }
    }

    /**
     * Ajoute un écouteur de structure.
     *
     * @param listener listener à enregistrer
     */
    public void addSplitListener(SplitListener listener) {
        splitListeners.add(listener);
    }

    /**
     * Retire un écouteur de structure précédemment enregistré.
     *
     * @param listener listener à retirer
     */
    public void removeSplitListener(SplitListener listener) {
        splitListeners.remove(listener);
    }

    /**
     * Notifie qu’une feuille a été découpée.
     *
     * @param node feuille d'origine
     * @param split split contenant la feuille cible
     */
    public void fireLeafAdded(TabPanel node, ZoomView split) {
        for (Object oListener : CollectionUtils.copyOf(splitListeners)) {
            ((SplitListener) oListener).leafAdded(this, node, split);
        }
    }

    /**
     * Notifie le remplacement d’un split par un autre nœud.
     *
     * @param prev split précédent
     * @param node nouveau nœud
     */
    public void fireNodeReplaced(ZoomView prev, ComponentHolder node) {
        for (Object oListener : CollectionUtils.copyOf(splitListeners)) {
            ((SplitListener) oListener).nodeReplaced(this, prev, node);
        }
    }

    /**
     * Notifie les écouteurs de structure pour un split.
     *
     * @param node ZoomView concerné
     */
    public void fireSplitCollapsed(ZoomView node) {
        for (Object oListener : CollectionUtils.copyOf(splitListeners)) {
            ((SplitListener) oListener).splitCollapsed(this, node);
        }
    }

    /**
     * Notifie les écouteurs de structure pour un split.
     *
     * @param node ZoomView concerné
     */
    public void fireSplitStateChanged(ZoomView node) {
        for (Object oListener : CollectionUtils.copyOf(splitListeners)) {
            ((SplitListener) oListener).splitStateChanged(this, node);
        }
    }

    /**
     * Notifie les écouteurs de structure pour un split.
     *
     * @param node ZoomView concerné
     */
    public void fireSplitRemoved(ZoomView node) {
        for (Object oListener : CollectionUtils.copyOf(splitListeners)) {
            ((SplitListener) oListener).splitRemoved(this, node);
        }
    }

    /**
     * Ajoute un écouteur de rendu (RowRenderer).
     *
     * @param listener listener à enregistrer
     */
    public void addLayoutListener(RowRenderer listener) {
        dockListeners.add(listener);
    }

    /**
     * Retire un écouteur de rendu précédemment enregistré.
     *
     * @param listener listener à retirer
     */
    public void removeLayoutListener(RowRenderer listener) {
        dockListeners.remove(listener);
    }

    /**
     * Déclenche le rendu d’un header pour l’onglet actif.
     *
     * @param wrapper onglet
     * @param leaf feuille hôte
     * @param index index de l’onglet
     */
    public void notifyRenderHeader(ItemModel wrapper, TabPanel leaf, int index) {
        for (Object oListener : CollectionUtils.copyOf(dockListeners)) {
            ((RowRenderer) oListener).renderHeader(wrapper, leaf, index);
        }
    }

    /**
     * Déclenche le rendu d’un footer pour un onglet.
     *
     * @param wrapper onglet
     * @param leaf feuille hôte
     * @param index index de l’onglet
     */
    public void notifyRenderFooter(ItemModel wrapper, TabPanel leaf, int index) {
        for (Object oListener : CollectionUtils.copyOf(dockListeners)) {
            ((RowRenderer) oListener).renderFooter(wrapper, leaf, index);
        }
    }

    /**
     * Teste si tous les listeners peuvent rendre un onglet donné.
     *
     * @param wrapper onglet
     * @param leaf feuille hôte
     * @param index index onglet
     * @return true si tous les listeners répondent oui
     */
    public boolean canRenderAll(ItemModel wrapper, TabPanel leaf, int index) {
        boolean canRender = true;
        for (Object oListener : CollectionUtils.copyOf(dockListeners)) {
            if (canRender)
                canRender &= ((RowRenderer) oListener).canRender(wrapper, leaf, index);
        }
        return canRender;
    }

    /**
     * Déclenche le rendu de cellule pour chaque listener.
     *
     * @param wrapper onglet
     * @param leaf feuille hôte
     * @param index index onglet
     */
    public void notifyRenderCell(ItemModel wrapper, TabPanel leaf, int index) {
        for (Object oListener : CollectionUtils.copyOf(dockListeners)) {
            ((RowRenderer) oListener).renderCell(wrapper, leaf, index);
        }
    }

    @Override
    public KeyStrokeBinding createBinding(KeyShortcut key) {
        return HotkeyRegistry.bind(this, key);
    }

    @Override
    public KeyStrokeBinding lookupBinding(KeyShortcut key) {
        return HotkeyRegistry.lookup(this, key);
    }

    @Override
    public KeyStrokeBinding createBinding(KeyStroke spec) {
        return HotkeyRegistry.bind(this, KeyShortcut.of(spec));
    }

    @Override
    public KeyStrokeBinding releaseBinding(KeyShortcut key) {
        return HotkeyRegistry.release(this, key);
    }

    @Override
    public void removeEntry(String key) {
        SettingsSupport.writeSetting(this, key);
    }

    @Override
    public void addType(String key, Class type) {
        SettingsSupport.writeSetting(this, key, type);
    }

    @Override
    public void putValue(String key, Object value) {
        SettingsSupport.writeSetting(this, key, value);
    }

    @Override
    public void addAlias(String key, String alias) {
        SettingsSupport.writeSetting(this, key, alias);
    }

    @Override
    public void addAliasType(String key, String alias, Class type) {
        SettingsSupport.writeSetting(this, key, alias, type);
    }

    @Override
    public void putAliasValue(String key, String alias, Object value) {
        SettingsSupport.writeSetting(this, key, alias, value);
    }

    @Override
    public void putBooleanOptions(String key, boolean flag1, boolean flag2) {
        SettingsSupport.writeSetting(this, key, flag1, flag2);
    }

    @Override
    public void addTypeOptions(String key, Class type, boolean flag1, boolean flag2) {
        SettingsSupport.writeSetting(this, key, type, flag1, flag2);
    }

    @Override
    public void putValueOptions(String key, Object value, boolean flag1, boolean flag2) {
        SettingsSupport.writeSetting(this, key, value, flag1, flag2);
    }

    @Override
    public void addAliasTypeOptions(String key, String alias, Class type, boolean flag1, boolean flag2) {
        SettingsSupport.writeSetting(this, key, alias, type, flag1, flag2);
    }

    @Override
    public void putAliasValueOptions(String key, String alias, Object value, boolean flag1, boolean flag2) {
        SettingsSupport.writeSetting(this, key, alias, value, flag1, flag2);
    }

    @Override
    public void registerConverter(ComponentBinding record) {
        SettingsSupport.writeSetting(this, record);
    }

    @Override
    public void clearAll() {
        SettingsSupport.openSettings(this);
    }

    @Override
    public void flush() {
        SettingsSupport.flushSettings(this);
    }

    @Override
    public void finish() {
        SettingsSupport.closeSettings(this);
    }

    /**
     * Helper permettant d’obtenir le TabPanel associé à un composant.
     *
     * @param comp composant contenant une property client
     * @return feuille correspondante
     */
    public static TabPanel leafOf(DockTabbedPane comp) {
        return (TabPanel) comp.getClientProperty(decryptString(24385, 20225));
    }

    /**
     * Helper permettant d’obtenir le ZoomView associé à un panneau diviseur.
     *
     * @param splitPane panneau contenant une property client
     * @return split correspondant
     */
    public static ZoomView splitOf(DockSplitPane splitPane) {
        return (ZoomView) splitPane.getClientProperty(decryptString(24391, 11265));
    }

    /** The client property key under which a split pane holds its ZoomView. */
    static String splitKey() {
        return decryptString(24391, 11265);
    }

    public static boolean isEmptyNode(ComponentHolder comp) {
        return (comp instanceof TabPanel) && ((TabPanel) comp).getTabCount() == 0;
    }

    private static String decryptString(final int problemId, final int n) {
        final int ach = ((problemId ^ 0x5f41) & 65535);
        if (decryptedStrings[ach] == null) {
            final char[] charArray = encryptedStrings[ach].toCharArray();
            final int keyIdx = charArray[0] & 0xFF;
            int a = 0;
            int b = 0;
            int keyByte = 0;
            int i = 0;
            if (keyIdx == 0) {
                keyByte = 183;
            } else if (keyIdx == 1) {
                keyByte = 76;
            } else if (keyIdx == 2) {
                keyByte = 10;
            } else if (keyIdx == 3) {
                keyByte = 173;
            } else if (keyIdx == 4) {
                keyByte = 111;
            } else if (keyIdx == 5) {
                keyByte = 172;
            } else if (keyIdx == 6) {
                keyByte = 181;
            } else if (keyIdx == 7) {
                keyByte = 32;
            } else if (keyIdx == 8) {
                keyByte = 30;
            } else if (keyIdx == 9) {
                keyByte = 164;
            } else if (keyIdx == 10) {
                keyByte = 125;
            } else if (keyIdx == 11) {
                keyByte = 200;
            } else if (keyIdx == 12) {
                keyByte = 148;
            } else if (keyIdx == 13) {
                keyByte = 40;
            } else if (keyIdx == 14) {
                keyByte = 235;
            } else if (keyIdx == 15) {
                keyByte = 202;
            } else if (keyIdx == 16) {
                keyByte = 247;
            } else if (keyIdx == 17) {
                keyByte = 94;
            } else if (keyIdx == 18) {
                keyByte = 31;
            } else if (keyIdx == 19) {
                keyByte = 100;
            } else if (keyIdx == 20) {
                keyByte = 240;
            } else if (keyIdx == 21) {
                keyByte = 1;
            } else if (keyIdx == 22) {
                keyByte = 185;
            } else if (keyIdx == 23) {
                keyByte = 150;
            } else if (keyIdx == 24) {
                keyByte = 105;
            } else if (keyIdx == 25) {
                keyByte = 255;
            } else if (keyIdx == 26) {
                keyByte = 4;
            } else if (keyIdx == 27) {
                keyByte = 222;
            } else if (keyIdx == 28) {
                keyByte = 193;
            } else if (keyIdx == 29) {
                keyByte = 253;
            } else if (keyIdx == 30) {
                keyByte = 71;
            } else if (keyIdx == 31) {
                keyByte = 182;
            } else if (keyIdx == 32) {
                keyByte = 46;
            } else if (keyIdx == 33) {
                keyByte = 131;
            } else if (keyIdx == 34) {
                keyByte = 101;
            } else if (keyIdx == 35) {
                keyByte = 190;
            } else if (keyIdx == 36) {
                keyByte = 219;
            } else if (keyIdx == 37) {
                keyByte = 163;
            } else if (keyIdx == 38) {
                keyByte = 170;
            } else if (keyIdx == 39) {
                keyByte = 152;
            } else if (keyIdx == 40) {
                keyByte = 237;
            } else if (keyIdx == 41) {
                keyByte = 104;
            } else if (keyIdx == 42) {
                keyByte = 205;
            } else if (keyIdx == 43) {
                keyByte = 123;
            } else if (keyIdx == 44) {
                keyByte = 146;
            } else if (keyIdx == 45) {
                keyByte = 144;
            } else if (keyIdx == 46) {
                keyByte = 80;
            } else if (keyIdx == 47) {
                keyByte = 229;
            } else if (keyIdx == 48) {
                keyByte = 149;
            } else if (keyIdx == 49) {
                keyByte = 95;
            } else if (keyIdx == 50) {
                keyByte = 68;
            } else if (keyIdx == 51) {
                keyByte = 126;
            } else if (keyIdx == 52) {
                keyByte = 234;
            } else if (keyIdx == 53) {
                keyByte = 249;
            } else if (keyIdx == 54) {
                keyByte = 215;
            } else if (keyIdx == 55) {
                keyByte = 67;
            } else if (keyIdx == 56) {
                keyByte = 43;
            } else if (keyIdx == 57) {
                keyByte = 22;
            } else if (keyIdx == 58) {
                keyByte = 117;
            } else if (keyIdx == 59) {
                keyByte = 194;
            } else if (keyIdx == 60) {
                keyByte = 178;
            } else if (keyIdx == 61) {
                keyByte = 89;
            } else if (keyIdx == 62) {
                keyByte = 204;
            } else if (keyIdx == 63) {
                keyByte = 230;
            } else if (keyIdx == 64) {
                keyByte = 227;
            } else if (keyIdx == 65) {
                keyByte = 79;
            } else if (keyIdx == 66) {
                keyByte = 154;
            } else if (keyIdx == 67) {
                keyByte = 236;
            } else if (keyIdx == 68) {
                keyByte = 224;
            } else if (keyIdx == 69) {
                keyByte = 134;
            } else if (keyIdx == 70) {
                keyByte = 162;
            } else if (keyIdx == 71) {
                keyByte = 192;
            } else if (keyIdx == 72) {
                keyByte = 199;
            } else if (keyIdx == 73) {
                keyByte = 64;
            } else if (keyIdx == 74) {
                keyByte = 176;
            } else if (keyIdx == 75) {
                keyByte = 50;
            } else if (keyIdx == 76) {
                keyByte = 232;
            } else if (keyIdx == 77) {
                keyByte = 51;
            } else if (keyIdx == 78) {
                keyByte = 187;
            } else if (keyIdx == 79) {
                keyByte = 207;
            } else if (keyIdx == 80) {
                keyByte = 107;
            } else if (keyIdx == 81) {
                keyByte = 13;
            } else if (keyIdx == 82) {
                keyByte = 139;
            } else if (keyIdx == 83) {
                keyByte = 220;
            } else if (keyIdx == 84) {
                keyByte = 135;
            } else if (keyIdx == 85) {
                keyByte = 49;
            } else if (keyIdx == 86) {
                keyByte = 44;
            } else if (keyIdx == 87) {
                keyByte = 16;
            } else if (keyIdx == 88) {
                keyByte = 56;
            } else if (keyIdx == 89) {
                keyByte = 155;
            } else if (keyIdx == 90) {
                keyByte = 65;
            } else if (keyIdx == 91) {
                keyByte = 15;
            } else if (keyIdx == 92) {
                keyByte = 84;
            } else if (keyIdx == 93) {
                keyByte = 195;
            } else if (keyIdx == 94) {
                keyByte = 196;
            } else if (keyIdx == 95) {
                keyByte = 206;
            } else if (keyIdx == 96) {
                keyByte = 18;
            } else if (keyIdx == 97) {
                keyByte = 216;
            } else if (keyIdx == 98) {
                keyByte = 113;
            } else if (keyIdx == 99) {
                keyByte = 159;
            } else if (keyIdx == 100) {
                keyByte = 177;
            } else if (keyIdx == 101) {
                keyByte = 86;
            } else if (keyIdx == 102) {
                keyByte = 251;
            } else if (keyIdx == 103) {
                keyByte = 133;
            } else if (keyIdx == 104) {
                keyByte = 28;
            } else if (keyIdx == 105) {
                keyByte = 203;
            } else if (keyIdx == 106) {
                keyByte = 70;
            } else if (keyIdx == 107) {
                keyByte = 39;
            } else if (keyIdx == 108) {
                keyByte = 33;
            } else if (keyIdx == 109) {
                keyByte = 191;
            } else if (keyIdx == 110) {
                keyByte = 233;
            } else if (keyIdx == 111) {
                keyByte = 75;
            } else if (keyIdx == 112) {
                keyByte = 184;
            } else if (keyIdx == 113) {
                keyByte = 186;
            } else if (keyIdx == 114) {
                keyByte = 115;
            } else if (keyIdx == 115) {
                keyByte = 9;
            } else if (keyIdx == 116) {
                keyByte = 137;
            } else if (keyIdx == 117) {
                keyByte = 129;
            } else if (keyIdx == 118) {
                keyByte = 201;
            } else if (keyIdx == 119) {
                keyByte = 238;
            } else if (keyIdx == 120) {
                keyByte = 168;
            } else if (keyIdx == 121) {
                keyByte = 244;
            } else if (keyIdx == 122) {
                keyByte = 145;
            } else if (keyIdx == 123) {
                keyByte = 241;
            } else if (keyIdx == 124) {
                keyByte = 110;
            } else if (keyIdx == 125) {
                keyByte = 19;
            } else if (keyIdx == 126) {
                keyByte = 11;
            } else if (keyIdx == 127) {
                keyByte = 156;
            } else if (keyIdx == 128) {
                keyByte = 54;
            } else if (keyIdx == 129) {
                keyByte = 213;
            } else if (keyIdx == 130) {
                keyByte = 27;
            } else if (keyIdx == 131) {
                keyByte = 214;
            } else if (keyIdx == 132) {
                keyByte = 127;
            } else if (keyIdx == 133) {
                keyByte = 93;
            } else if (keyIdx == 134) {
                keyByte = 5;
            } else if (keyIdx == 135) {
                keyByte = 161;
            } else if (keyIdx == 136) {
                keyByte = 165;
            } else if (keyIdx == 137) {
                keyByte = 248;
            } else if (keyIdx == 138) {
                keyByte = 147;
            } else if (keyIdx == 139) {
                keyByte = 171;
            } else if (keyIdx == 140) {
                keyByte = 45;
            } else if (keyIdx == 141) {
                keyByte = 157;
            } else if (keyIdx == 142) {
                keyByte = 106;
            } else if (keyIdx == 143) {
                keyByte = 166;
            } else if (keyIdx == 144) {
                keyByte = 175;
            } else if (keyIdx == 145) {
                keyByte = 252;
            } else if (keyIdx == 146) {
                keyByte = 23;
            } else if (keyIdx == 147) {
                keyByte = 78;
            } else if (keyIdx == 148) {
                keyByte = 73;
            } else if (keyIdx == 149) {
                keyByte = 231;
            } else if (keyIdx == 150) {
                keyByte = 25;
            } else if (keyIdx == 151) {
                keyByte = 61;
            } else if (keyIdx == 152) {
                keyByte = 169;
            } else if (keyIdx == 153) {
                keyByte = 108;
            } else if (keyIdx == 154) {
                keyByte = 189;
            } else if (keyIdx == 155) {
                keyByte = 246;
            } else if (keyIdx == 156) {
                keyByte = 87;
            } else if (keyIdx == 157) {
                keyByte = 6;
            } else if (keyIdx == 158) {
                keyByte = 74;
            } else if (keyIdx == 159) {
                keyByte = 47;
            } else if (keyIdx == 160) {
                keyByte = 2;
            } else if (keyIdx == 161) {
                keyByte = 26;
            } else if (keyIdx == 162) {
                keyByte = 69;
            } else if (keyIdx == 163) {
                keyByte = 102;
            } else if (keyIdx == 164) {
                keyByte = 188;
            } else if (keyIdx == 165) {
                keyByte = 132;
            } else if (keyIdx == 166) {
                keyByte = 116;
            } else if (keyIdx == 167) {
                keyByte = 58;
            } else if (keyIdx == 168) {
                keyByte = 36;
            } else if (keyIdx == 169) {
                keyByte = 8;
            } else if (keyIdx == 170) {
                keyByte = 21;
            } else if (keyIdx == 171) {
                keyByte = 212;
            } else if (keyIdx == 172) {
                keyByte = 29;
            } else if (keyIdx == 173) {
                keyByte = 120;
            } else if (keyIdx == 174) {
                keyByte = 130;
            } else if (keyIdx == 175) {
                keyByte = 223;
            } else if (keyIdx == 176) {
                keyByte = 136;
            } else if (keyIdx == 177) {
                keyByte = 245;
            } else if (keyIdx == 178) {
                keyByte = 141;
            } else if (keyIdx == 179) {
                keyByte = 243;
            } else if (keyIdx == 180) {
                keyByte = 109;
            } else if (keyIdx == 181) {
                keyByte = 254;
            } else if (keyIdx == 182) {
                keyByte = 211;
            } else if (keyIdx == 183) {
                keyByte = 121;
            } else if (keyIdx == 184) {
                keyByte = 7;
            } else if (keyIdx == 185) {
                keyByte = 250;
            } else if (keyIdx == 186) {
                keyByte = 167;
            } else if (keyIdx == 187) {
                keyByte = 60;
            } else if (keyIdx == 188) {
                keyByte = 99;
            } else if (keyIdx == 189) {
                keyByte = 52;
            } else if (keyIdx == 190) {
                keyByte = 153;
            } else if (keyIdx == 191) {
                keyByte = 37;
            } else if (keyIdx == 192) {
                keyByte = 225;
            } else if (keyIdx == 193) {
                keyByte = 62;
            } else if (keyIdx == 194) {
                keyByte = 119;
            } else if (keyIdx == 195) {
                keyByte = 151;
            } else if (keyIdx == 196) {
                keyByte = 242;
            } else if (keyIdx == 197) {
                keyByte = 218;
            } else if (keyIdx == 198) {
                keyByte = 85;
            } else if (keyIdx == 199) {
                keyByte = 63;
            } else if (keyIdx == 200) {
                keyByte = 221;
            } else if (keyIdx == 201) {
                keyByte = 114;
            } else if (keyIdx == 202) {
                keyByte = 97;
            } else if (keyIdx == 203) {
                keyByte = 92;
            } else if (keyIdx == 204) {
                keyByte = 20;
            } else if (keyIdx == 205) {
                keyByte = 59;
            } else if (keyIdx == 206) {
                keyByte = 17;
            } else if (keyIdx == 207) {
                keyByte = 209;
            } else if (keyIdx == 208) {
                keyByte = 208;
            } else if (keyIdx == 209) {
                keyByte = 34;
            } else if (keyIdx == 210) {
                keyByte = 140;
            } else if (keyIdx == 211) {
                keyByte = 226;
            } else if (keyIdx == 212) {
                keyByte = 96;
            } else if (keyIdx == 213) {
                keyByte = 197;
            } else if (keyIdx == 214) {
                keyByte = 217;
            } else if (keyIdx == 215) {
                keyByte = 210;
            } else if (keyIdx == 216) {
                keyByte = 88;
            } else if (keyIdx == 217) {
                keyByte = 103;
            } else if (keyIdx == 218) {
                keyByte = 38;
            } else if (keyIdx == 219) {
                keyByte = 198;
            } else if (keyIdx == 220) {
                keyByte = 77;
            } else if (keyIdx == 221) {
                keyByte = 158;
            } else if (keyIdx == 222) {
                keyByte = 179;
            } else if (keyIdx == 223) {
                keyByte = 55;
            } else if (keyIdx == 224) {
                keyByte = 143;
            } else if (keyIdx == 225) {
                keyByte = 82;
            } else if (keyIdx == 226) {
                keyByte = 90;
            } else if (keyIdx == 227) {
                keyByte = 128;
            } else if (keyIdx == 228) {
                keyByte = 53;
            } else if (keyIdx == 229) {
                keyByte = 0;
            } else if (keyIdx == 230) {
                keyByte = 66;
            } else if (keyIdx == 231) {
                keyByte = 72;
            } else if (keyIdx == 232) {
                keyByte = 14;
            } else if (keyIdx == 233) {
                keyByte = 142;
            } else if (keyIdx == 234) {
                keyByte = 122;
            } else if (keyIdx == 235) {
                keyByte = 12;
            } else if (keyIdx == 236) {
                keyByte = 98;
            } else if (keyIdx == 237) {
                keyByte = 35;
            } else if (keyIdx == 238) {
                keyByte = 42;
            } else if (keyIdx == 239) {
                keyByte = 3;
            } else if (keyIdx == 240) {
                keyByte = 91;
            } else if (keyIdx == 241) {
                keyByte = 160;
            } else if (keyIdx == 242) {
                keyByte = 57;
            } else if (keyIdx == 243) {
                keyByte = 41;
            } else if (keyIdx == 244) {
                keyByte = 124;
            } else if (keyIdx == 245) {
                keyByte = 138;
            } else if (keyIdx == 246) {
                keyByte = 83;
            } else if (keyIdx == 247) {
                keyByte = 48;
            } else if (keyIdx == 248) {
                keyByte = 24;
            } else if (keyIdx == 249) {
                keyByte = 112;
            } else if (keyIdx == 250) {
                keyByte = 239;
            } else if (keyIdx == 251) {
                keyByte = 81;
            } else if (keyIdx == 252) {
                keyByte = 180;
            } else if (keyIdx == 253) {
                keyByte = 174;
            } else if (keyIdx == 254) {
                keyByte = 228;
            } else {
                keyByte = 118;
            }
            final byte base = (byte) keyByte;
            a = (byte) ((n & 255) - base);
            if (a < 0) {
                a += 256;
            }
            b = (byte) (((n & 65535) >>> 8) - base);
            if (b < 0) {
                b += 256;
            }
            i = 0;
            while (i < charArray.length) {
                if (((i) % 2) == 0) {
                    charArray[i] ^= (char) a;
                    a = (int) ((((a) << 5) | ((a) >>> 3)) ^ charArray[i]) & 255;
                } else {
                    charArray[i] ^= (char) b;
                    b = (int) ((((b) << 5) | ((b) >>> 3)) ^ charArray[i]) & 255;
                }
                ++i;
            }
            decryptedStrings[ach] = new String(charArray).intern();
        }
        return decryptedStrings[ach];
    }
}
