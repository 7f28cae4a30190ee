package unnamed;

import com.StringDecoder;
import com.FileNames;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class FileTreeTransferHandler extends TransferHandler {

    // DataFlavor for the dragged tree nodes
    DataFlavor nodesFlavor;
    // DataFlavor for nodes passed as plain objects
    DataFlavor objectFlavor;
    DataFlavor[] supportedFlavors = new DataFlavor[1];

    // An array used during DnD to keep ref to the dragged object
    DefaultMutableTreeNode[] sourceNodes;
    DefaultMutableTreeNode selectedNode;
    FileTree tree;

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        // Unpacks the length-prefixed segments of both packed strings
        String[] strings = new String[9];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char segmentLength = '\u0002';
        int offset = -1;
        int key = 8;
        boolean secondPart = false;
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0: mask = 126; break;
                    case 1: mask = 71; break;
                    case 2: mask = 11; break;
                    case 3: mask = 26; break;
                    case 4: mask = 63; break;
                    case 5: mask = 103; break;
                    default: mask = 89; break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((offset += segmentLength) < packedLength) {
                segmentLength = packed.charAt(offset);
                continue;
            }
            if (secondPart) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            segmentLength = '\u0007';
            offset = -1;
            key = 87;
            secondPart = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[9];
    }

    public FileTreeTransferHandler(FileTree tree) {
        String mimeType2;
        // Create the DataFlavor class-information
        try {
            this.tree = tree;
            mimeType2 = decode(6139, 18496) + DefaultMutableTreeNode[].class.getName() + "";
            nodesFlavor = new DataFlavor(mimeType2);
            supportedFlavors[0] = nodesFlavor;
            String mimeType3 = decode(6129, 2394) + Object.class.getName() + "";
            objectFlavor = new DataFlavor(mimeType3);
        } catch (ClassNotFoundException e) {
        }
    }

    // is the selected object exchangeable?
    @Override
    public boolean canImport(TransferSupport support) {
        boolean copySupported = support.isDrop();
        if (!copySupported) {
            return false;
        }
        support.setShowDropLocation(true);
        copySupported = support.isDataFlavorSupported(nodesFlavor);

        if (copySupported) {
            copySupported = support.isDataFlavorSupported(objectFlavor);
            if (copySupported && !support.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
                return false;
            }
        }

        JTree.DropLocation loc = (JTree.DropLocation) support.getDropLocation();

        TreePath path = loc.getPath();
        int index = loc.getChildIndex();
        boolean drop = (index > -1);

        if (selectedNode != null) {

            TreePath startPath = new TreePath(selectedNode.getPath());
            boolean dropIsADescendant = startPath.isDescendant(path);
            // Dropping back into the own folder at the own place changes nothing
            if (path != null && path.isDescendant(startPath) && startPath.getParentPath().equals(path)) {
                int dropIndex = loc.getChildIndex();

                int index1 = selectedNode.getParent().getIndex(selectedNode);
                boolean indexBeforeChildren = dropIndex == index1;
                if (indexBeforeChildren) {
                    return false;
                }

                boolean indexAfterChildren = dropIndex - 1 == index1;
                if (indexAfterChildren) {
                    return false;
                }
            }

            Class<?> sourceClass = selectedNode.getUserObject().getClass();
            JTree.DropLocation dropLocation = (JTree.DropLocation) support.getDropLocation();
            int dropChildIndex = dropLocation.getChildIndex();
            Class<?> destClass = ((DefaultMutableTreeNode) dropLocation.getPath().getLastPathComponent())
                    .getUserObject().getClass();

            if (sourceClass.equals(SessionFolder.class) && destClass.equals(FileNode.class)) {
                return false;
            }
            if (sourceClass.equals(FileNode.class) && destClass.equals(FileNode.class)) {
                return false;
            }
            if (startPath.equals(path)) {
                return false;
            }
            // we only import onto FileNode or SessionFolder
            if (!destClass.equals(SessionFolder.class) && !destClass.equals(FileNode.class)) {
                return false;
            }
        } else if (path != null && !(((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject() instanceof SessionFolder)) {
            // what comes from outside the tree goes into a folder
            return false;
        }
        return true;
    }

    @Override
    protected Transferable createTransferable(JComponent c) {
        JTree tree = (JTree) c;
        TreePath[] paths = tree.getSelectionPaths(); // Get an array of selected paths from the tree
        if (paths != null) {
            // Selected single node
            List<DefaultMutableTreeNode> copies = new ArrayList<>();
            List<DefaultMutableTreeNode> nodesToRemove = new ArrayList<>();
            selectedNode = (DefaultMutableTreeNode) paths[0].getLastPathComponent();

            DefaultMutableTreeNode copy = copyNode(selectedNode); // copyNode

            copies.add(copy);
            nodesToRemove.add(selectedNode);

            // Selected multiple nodes
            for (int i = 1; i < paths.length; i++) {
                DefaultMutableTreeNode next = (DefaultMutableTreeNode) paths[i].getLastPathComponent();
                // Stop at a node above the first selected one
                if (next.getLevel() < selectedNode.getLevel()) {
                    break;
                } else if (next.getLevel() > selectedNode.getLevel()) {
                    copy.add(copyNode(next));
                } else {
                    copies.add(copyNode(next));
                    nodesToRemove.add(next);
                }
            }
            DefaultMutableTreeNode[] nodes = copies.toArray(new DefaultMutableTreeNode[copies.size()]);
            sourceNodes = nodesToRemove.toArray(new DefaultMutableTreeNode[nodesToRemove.size()]);
            return new NodeTransferable(this, nodes);
        }
        return null;
    }

    private DefaultMutableTreeNode copyNode(TreeNode node) {
        DefaultMutableTreeNode defaultMutableTreeNode = (DefaultMutableTreeNode) node;
        DefaultMutableTreeNode copy = new DefaultMutableTreeNode();

        copy.setUserObject(defaultMutableTreeNode.getUserObject());
        return copy;
    }

    @Override
    protected void exportDone(JComponent c, Transferable data, int action) {
            if ((action & MOVE) == MOVE) {
                DefaultTreeModel model = (DefaultTreeModel) ((JTree) c).getModel();
            }
    }

    @Override
    public int getSourceActions(JComponent c) {
        return MOVE;
    }

    @Override
    @SuppressWarnings({"unused", "unchecked"})
    public boolean importData(TransferSupport support) {

        if (!canImport(support)) {
            return false;
        }

        FileTree tree = this.tree;
        JTree.DropLocation dl = (JTree.DropLocation) support.getDropLocation();
        Point dropPoint = dl.getDropPoint();
        int targetIndex = dl.getChildIndex();
        DefaultMutableTreeNode destNode = (DefaultMutableTreeNode) dl.getPath().getLastPathComponent();
        DefaultMutableTreeNode pointNode = (DefaultMutableTreeNode) call(229190360333115919L, tree,
                StringDecoder.args(dropPoint));
        DefaultMutableTreeNode parentDestNode = (DefaultMutableTreeNode) call(249787479061393778L, tree,
                StringDecoder.args(dropPoint));
        FileManagerPanel fileExplorer = (FileManagerPanel) call(346382751221538814L, this.tree, StringDecoder.noArgs());
        if (parentDestNode != null) {
            DefaultMutableTreeNode destParent = (DefaultMutableTreeNode) parentDestNode.getParent();
            Object destNodeObject = parentDestNode.getUserObject();
            Rectangle pathBounds = (Rectangle) call(181146716655875086L, tree, StringDecoder.args(parentDestNode));
        }
        FileTreeModel model = (FileTreeModel) this.tree.getModel();
        Transferable t = support.getTransferable();
        DataFlavor first = t.getTransferDataFlavors()[0];
        for (DataFlavor flavor : t.getTransferDataFlavors()) {
            try {
                Object transferData = t.getTransferData(flavor);
            } catch (UnsupportedFlavorException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Window ancestor = SwingUtilities.windowForComponent(this.tree);

        boolean isInternalNodeDrag = first.equals(nodesFlavor)
                && selectedNode != null;

        if (isInternalNodeDrag) {
            boolean bl = selectedNode.getUserObject().getClass().equals(FileNode.class);
            if (bl) {
                FileNode fileNode = (FileNode) selectedNode.getUserObject();
                String draggedFilePath = ((File) call(272998330038223631L, fileNode, StringDecoder.noArgs()))
                        .getAbsolutePath();
                String parentPath = ((File) call(272998330038223631L, fileNode, StringDecoder.noArgs()))
                        .getParentFile().getAbsolutePath();

                // Get the rectangle for bounds where dropped
                TreePath bpath = (TreePath) call(180336831534537747L, tree, StringDecoder.args(dl.getDropPoint()));
                Rectangle bbounds = tree.getPathBounds(bpath);
                SessionFolder fileNodeDest = (SessionFolder) destNode.getUserObject();
                // Build the new file
                String destFile = ((File) call(543633160597441792L, fileNodeDest, StringDecoder.noArgs()))
                        .getAbsolutePath()
                        + File.separator
                        + ((File) call(272998330038223631L, fileNode, StringDecoder.noArgs())).getName();
                File dest2 = new File(destFile);

                // Take the node off the tree before the file moves.
                DefaultMutableTreeNode insertedParent = (DefaultMutableTreeNode) call(224847783244984261L,
                        this.tree, StringDecoder.args(parentPath));
                int oldIndex = destNode.getIndex(selectedNode);
                model.removeNodeFromParent(selectedNode);
                SessionFolder moveFrom = (SessionFolder) insertedParent.getUserObject();
                call(548576199562161390L, moveFrom, StringDecoder.args(draggedFilePath));
                call(247985076524053530L, this.tree, StringDecoder.args(draggedFilePath));
                // The file only moves on disk when it goes to another folder
                if (!parentPath.equals(((File) call(543633160597441792L, fileNodeDest, StringDecoder.noArgs()))
                        .getAbsolutePath())) {
                    try {
                        FileNames.copyFile((File) call(272998330038223631L, fileNode, StringDecoder.noArgs()), dest2);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                    ((File) call(272998330038223631L, fileNode, StringDecoder.noArgs())).delete();
                }

                FileNode file = new FileNode();
                call(325634526741383265L, file, StringDecoder.args(dest2));
                List files = (List) call(248698316749304686L, fileNodeDest, StringDecoder.noArgs());
                files.add(file);
                try {
                    Object instance = call(270389152141252877L, null, StringDecoder.noArgs());
                    Object service = call(410905379772103887L, instance, StringDecoder.noArgs());
                    call(392060547546048329L, service, StringDecoder.args(destFile));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DefaultMutableTreeNode newParentDestNode = new DefaultMutableTreeNode(file);
                call(388490145237843992L, this.tree, StringDecoder.args(newParentDestNode, file));

                // Moving into another folder: use the drop index, or the top for a drop on the folder itself.
                // Within its own folder the node is already off, so a slot below its old place moves up one.
                if (!parentPath.equals(((File) call(543633160597441792L, fileNodeDest, StringDecoder.noArgs()))
                        .getAbsolutePath())) {
                    targetIndex = dl.getChildIndex();
                    if (targetIndex == -1) {
                        targetIndex = 0;
                    }
                } else if (targetIndex == -1) {
                    targetIndex = 0;
                } else if (targetIndex > oldIndex) {
                    targetIndex--;
                }
                model.insertNodeInto(newParentDestNode, destNode, targetIndex);
                String newPoint = new File(destFile).getParentFile().getAbsolutePath();

                DefaultMutableTreeNode node = (DefaultMutableTreeNode) call(224847783244984261L, this.tree,
                        StringDecoder.args(newPoint));
                this.tree.expandPath(new TreePath(destNode.getPath()));
                call(325887470340955715L, this.tree, StringDecoder.args(newParentDestNode));
                return true;
            } else if (selectedNode.getUserObject().getClass().equals(SessionFolder.class)) {
                SessionFolder moverFileNode2Obj = (SessionFolder) selectedNode.getUserObject();
                SessionFolder targetFileNode2Obj = (SessionFolder) destNode.getUserObject();
                String question = decode(6133, 14727)
                        + (String) call(498856411508641826L, moverFileNode2Obj, StringDecoder.noArgs())
                        + decode(6130, 16313)
                        + (String) call(498856411508641826L, targetFileNode2Obj, StringDecoder.noArgs()) + "";
                int moveResult = JOptionPane.showConfirmDialog(ancestor, question, decode(6131, 10341),
                        JOptionPane.OK_CANCEL_OPTION);
                if (moveResult == JOptionPane.OK_OPTION) {
                    call(434592463220957006L, readStatic(388376917454860932L), StringDecoder.args(
                            new InternalFolderMoveTask(this, tree, moverFileNode2Obj, targetFileNode2Obj)));
                }
            }
            return true;
        }

        // Nodes passed in as plain objects
        if (first.equals(objectFlavor)) {
            // Get an array of the objects transferred, each a FileNode or a SessionFolder
            Object[] draggedFilesExternal = null;
            try {
                draggedFilesExternal = (Object[]) t.getTransferData(objectFlavor);
            } catch (Exception e) {
                e.printStackTrace();
            }

            for (Object o : draggedFilesExternal) {
                if (o.getClass().equals(SessionFolder.class)) {
                    SessionFolder draggedFileNodeExternal = (SessionFolder) o;
                    SessionFolder targetFileNode2Obj2 = (SessionFolder) destNode.getUserObject();
                    MailSyncWorker vaultRoot = (MailSyncWorker) call(212042562452272939L, tree,
                            StringDecoder.noArgs());
                    Object folderName = call(498856411508641826L, draggedFileNodeExternal, StringDecoder.noArgs());
                    String filePath = (String) call(159824902428932603L, null, StringDecoder.args(folderName));

                    String draggedFileNodeString = decode(6132, -29492)
                            + (String) call(498856411508641826L, draggedFileNodeExternal, StringDecoder.noArgs())
                            + decode(6128, -13821)
                            + (String) call(498856411508641826L, targetFileNode2Obj2, StringDecoder.noArgs()) + "";
                    int moveResult2 = JOptionPane.showConfirmDialog(ancestor, draggedFileNodeString,
                            decode(6134, -28080), JOptionPane.OK_CANCEL_OPTION);
                    if (moveResult2 == JOptionPane.OK_OPTION) {
                        call(434592463220957006L, readStatic(388376917454860932L), StringDecoder.args(
                                new FolderMoveTask(this, vaultRoot, draggedFileNodeExternal, targetFileNode2Obj2,
                                        filePath, tree)));
                    }
                } else if (o.getClass().equals(FileNode.class)) {
                    FileNode draggedFileNodeExternal = (FileNode) o;
                    SessionFolder fileNode2 = (SessionFolder) destNode.getUserObject();
                    MailSyncWorker draggedFilePath = (MailSyncWorker) call(212042562452272939L, tree,
                            StringDecoder.noArgs());
                    Object fileName = call(605430732347023634L, draggedFileNodeExternal, StringDecoder.noArgs());
                    String filePath4 = (String) call(159824902428932603L, null, StringDecoder.args(fileName));
                    String draggedFilePath5 = decode(6135, -25487)
                            + (String) call(605430732347023634L, draggedFileNodeExternal, StringDecoder.noArgs())
                            + decode(6128, -13821)
                            + (String) call(498856411508641826L, fileNode2, StringDecoder.noArgs()) + "";
                    int moveResult4 = JOptionPane.showConfirmDialog(ancestor, draggedFilePath5,
                            decode(6134, -28080), JOptionPane.OK_CANCEL_OPTION);
                    if (moveResult4 == JOptionPane.OK_OPTION) {
                        call(434592463220957006L, readStatic(388376917454860932L), StringDecoder.args(
                                new FileMoveTask(this, draggedFilePath, draggedFileNodeExternal, fileNode2,
                                        filePath4, tree)));
                    }
                }
            }
            return true;
        }

        if (first.equals(DataFlavor.javaFileListFlavor)) {
            // Get list of files that were dropped
            List data = null;
            try {
                data = (List) t
                        .getTransferData(DataFlavor.javaFileListFlavor);
            } catch (UnsupportedFlavorException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            for (File item : (List<File>) data) {
            }
            List<File> newDotFileList = new ArrayList<File>();
            List<File> dotFileList = new ArrayList<File>();

            String filePath = null;
            SessionFolder userObject = (SessionFolder) destNode.getUserObject();
            String destDir = (String) call(498856411508641826L, userObject, StringDecoder.noArgs());
            for (Iterator i = data.iterator(); i.hasNext();) {
                File sourceFile = (File) i.next();
                filePath = sourceFile.getParent();
                if (sourceFile.isDirectory()) {
                    newDotFileList.add(new File(sourceFile.getPath()));
                    // Collect the folder's contents
                    ArrayList<File> folderFiles = (ArrayList<File>) call(519932412477559507L, null,
                            StringDecoder.args(sourceFile.getPath()));
                    for (File file : folderFiles) {
                        if (file.isDirectory()) {
                            newDotFileList.add(file);
                        } else {
                            dotFileList.add(file);
                        }
                    }
                } else {
                    if (sourceFile.isFile()) {
                        dotFileList.add(new File(sourceFile.getPath()));
                    }
                }
            }
            // Two boolean settings decide whether the drop is imported as folders
            Object instance = call(270389152141252877L, null, StringDecoder.noArgs());
            Object settings = call(306266403902896148L, instance, StringDecoder.noArgs());
            boolean folderImport = (Boolean) call(518178624564683680L, settings, StringDecoder.noArgs());
            if (folderImport) {
                Object instance2 = call(270389152141252877L, null, StringDecoder.noArgs());
                Object settings2 = call(163462326892114024L, instance2, StringDecoder.noArgs());
                folderImport = (Boolean) call(633712494917113170L, settings2, StringDecoder.noArgs());
            }
            if (folderImport) {
                String vaultRoot = filePath;
                ProgressDialog progressDialog = new ProgressDialog(SwingUtilities.getWindowAncestor(fileExplorer),
                        fileExplorer);
                final List<File> dotFileListFolder = data;
                call(434592463220957006L, readStatic(388376917454860932L), StringDecoder.args(
                        new FolderImportTask(this, vaultRoot, progressDialog, dotFileListFolder, destDir)));
                return true;
            }
            final String vaultRoot = filePath;
            // Import the collected folders and files
            call(434592463220957006L, readStatic(388376917454860932L), StringDecoder.args(
                    new FileImportTask(this, newDotFileList, fileExplorer, vaultRoot, destDir, dotFileList)));
        }
        return true;
    }

    @Override
    public String toString() {
        return getClass().getName();
    }

    private static String decode(int id, int seed) {
        int index = (id ^ 0x17f3) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0: shift = 19; break;
                case 1: shift = 5; break;
                case 2: shift = 176; break;
                case 3: shift = 167; break;
                case 4: shift = 145; break;
                case 5: shift = 123; break;
                case 6: shift = 29; break;
                case 7: shift = 231; break;
                case 8: shift = 253; break;
                case 9: shift = 124; break;
                case 10: shift = 73; break;
                case 11: shift = 118; break;
                case 12: shift = 106; break;
                case 13: shift = 111; break;
                case 14: shift = 84; break;
                case 15: shift = 189; break;
                case 16: shift = 56; break;
                case 17: shift = 142; break;
                case 18: shift = 171; break;
                case 19: shift = 99; break;
                case 20: shift = 198; break;
                case 21: shift = 117; break;
                case 22: shift = 200; break;
                case 23: shift = 172; break;
                case 24: shift = 209; break;
                case 25: shift = 101; break;
                case 26: shift = 85; break;
                case 27: shift = 76; break;
                case 28: shift = 100; break;
                case 29: shift = 128; break;
                case 30: shift = 233; break;
                case 31: shift = 173; break;
                case 32: shift = 183; break;
                case 33: shift = 219; break;
                case 34: shift = 191; break;
                case 35: shift = 8; break;
                case 36: shift = 14; break;
                case 37: shift = 20; break;
                case 38: shift = 135; break;
                case 39: shift = 180; break;
                case 40: shift = 92; break;
                case 41: shift = 186; break;
                case 42: shift = 245; break;
                case 43: shift = 68; break;
                case 44: shift = 94; break;
                case 45: shift = 133; break;
                case 46: shift = 116; break;
                case 47: shift = 121; break;
                case 48: shift = 113; break;
                case 49: shift = 136; break;
                case 50: shift = 64; break;
                case 51: shift = 90; break;
                case 52: shift = 125; break;
                case 53: shift = 226; break;
                case 54: shift = 65; break;
                case 55: shift = 22; break;
                case 56: shift = 254; break;
                case 57: shift = 195; break;
                case 58: shift = 193; break;
                case 59: shift = 160; break;
                case 60: shift = 184; break;
                case 61: shift = 227; break;
                case 62: shift = 181; break;
                case 63: shift = 251; break;
                case 64: shift = 146; break;
                case 65: shift = 86; break;
                case 66: shift = 187; break;
                case 67: shift = 66; break;
                case 68: shift = 26; break;
                case 69: shift = 162; break;
                case 70: shift = 154; break;
                case 71: shift = 229; break;
                case 72: shift = 51; break;
                case 73: shift = 53; break;
                case 74: shift = 225; break;
                case 75: shift = 3; break;
                case 76: shift = 16; break;
                case 77: shift = 217; break;
                case 78: shift = 252; break;
                case 79: shift = 33; break;
                case 80: shift = 159; break;
                case 81: shift = 21; break;
                case 82: shift = 40; break;
                case 83: shift = 237; break;
                case 84: shift = 70; break;
                case 85: shift = 248; break;
                case 86: shift = 91; break;
                case 87: shift = 122; break;
                case 88: shift = 175; break;
                case 89: shift = 132; break;
                case 90: shift = 156; break;
                case 91: shift = 202; break;
                case 92: shift = 105; break;
                case 93: shift = 42; break;
                case 94: shift = 157; break;
                case 95: shift = 213; break;
                case 96: shift = 25; break;
                case 97: shift = 163; break;
                case 98: shift = 27; break;
                case 99: shift = 88; break;
                case 100: shift = 185; break;
                case 101: shift = 207; break;
                case 102: shift = 110; break;
                case 103: shift = 87; break;
                case 104: shift = 95; break;
                case 105: shift = 12; break;
                case 106: shift = 166; break;
                case 107: shift = 98; break;
                case 108: shift = 170; break;
                case 109: shift = 13; break;
                case 110: shift = 137; break;
                case 111: shift = 164; break;
                case 112: shift = 235; break;
                case 113: shift = 242; break;
                case 114: shift = 115; break;
                case 115: shift = 179; break;
                case 116: shift = 216; break;
                case 117: shift = 161; break;
                case 118: shift = 75; break;
                case 119: shift = 220; break;
                case 120: shift = 223; break;
                case 121: shift = 158; break;
                case 122: shift = 46; break;
                case 123: shift = 69; break;
                case 124: shift = 103; break;
                case 125: shift = 222; break;
                case 126: shift = 241; break;
                case 127: shift = 60; break;
                case 128: shift = 109; break;
                case 129: shift = 35; break;
                case 130: shift = 89; break;
                case 131: shift = 23; break;
                case 132: shift = 47; break;
                case 133: shift = 67; break;
                case 134: shift = 151; break;
                case 135: shift = 45; break;
                case 136: shift = 238; break;
                case 137: shift = 11; break;
                case 138: shift = 155; break;
                case 139: shift = 126; break;
                case 140: shift = 82; break;
                case 141: shift = 48; break;
                case 142: shift = 192; break;
                case 143: shift = 169; break;
                case 144: shift = 177; break;
                case 145: shift = 190; break;
                case 146: shift = 6; break;
                case 147: shift = 144; break;
                case 148: shift = 120; break;
                case 149: shift = 143; break;
                case 150: shift = 34; break;
                case 151: shift = 255; break;
                case 152: shift = 218; break;
                case 153: shift = 165; break;
                case 154: shift = 134; break;
                case 155: shift = 77; break;
                case 156: shift = 205; break;
                case 157: shift = 63; break;
                case 158: shift = 54; break;
                case 159: shift = 36; break;
                case 160: shift = 83; break;
                case 161: shift = 188; break;
                case 162: shift = 81; break;
                case 163: shift = 49; break;
                case 164: shift = 236; break;
                case 165: shift = 224; break;
                case 166: shift = 250; break;
                case 167: shift = 247; break;
                case 168: shift = 131; break;
                case 169: shift = 39; break;
                case 170: shift = 7; break;
                case 171: shift = 127; break;
                case 172: shift = 71; break;
                case 173: shift = 215; break;
                case 174: shift = 152; break;
                case 175: shift = 196; break;
                case 176: shift = 78; break;
                case 177: shift = 28; break;
                case 178: shift = 212; break;
                case 179: shift = 182; break;
                case 180: shift = 240; break;
                case 181: shift = 43; break;
                case 182: shift = 201; break;
                case 183: shift = 234; break;
                case 184: shift = 221; break;
                case 185: shift = 93; break;
                case 186: shift = 149; break;
                case 187: shift = 112; break;
                case 188: shift = 211; break;
                case 189: shift = 138; break;
                case 190: shift = 130; break;
                case 191: shift = 168; break;
                case 192: shift = 150; break;
                case 193: shift = 50; break;
                case 194: shift = 243; break;
                case 195: shift = 30; break;
                case 196: shift = 79; break;
                case 197: shift = 80; break;
                case 198: shift = 32; break;
                case 199: shift = 114; break;
                case 200: shift = 139; break;
                case 201: shift = 147; break;
                case 202: shift = 41; break;
                case 203: shift = 232; break;
                case 204: shift = 107; break;
                case 205: shift = 228; break;
                case 206: shift = 204; break;
                case 207: shift = 72; break;
                case 208: shift = 153; break;
                case 209: shift = 10; break;
                case 210: shift = 55; break;
                case 211: shift = 61; break;
                case 212: shift = 140; break;
                case 213: shift = 148; break;
                case 214: shift = 38; break;
                case 215: shift = 2; break;
                case 216: shift = 57; break;
                case 217: shift = 74; break;
                case 218: shift = 206; break;
                case 219: shift = 102; break;
                case 220: shift = 129; break;
                case 221: shift = 0; break;
                case 222: shift = 246; break;
                case 223: shift = 1; break;
                case 224: shift = 104; break;
                case 225: shift = 199; break;
                case 226: shift = 15; break;
                case 227: shift = 24; break;
                case 228: shift = 58; break;
                case 229: shift = 174; break;
                case 230: shift = 31; break;
                case 231: shift = 203; break;
                case 232: shift = 119; break;
                case 233: shift = 194; break;
                case 234: shift = 230; break;
                case 235: shift = 44; break;
                case 236: shift = 178; break;
                case 237: shift = 96; break;
                case 238: shift = 141; break;
                case 239: shift = 18; break;
                case 240: shift = 37; break;
                case 241: shift = 97; break;
                case 242: shift = 210; break;
                case 243: shift = 17; break;
                case 244: shift = 108; break;
                case 245: shift = 197; break;
                case 246: shift = 208; break;
                case 247: shift = 62; break;
                case 248: shift = 59; break;
                case 249: shift = 52; break;
                case 250: shift = 4; break;
                case 251: shift = 9; break;
                case 252: shift = 244; break;
                case 253: shift = 249; break;
                case 254: shift = 239; break;
                default: shift = 214; break;
            }
            int low = (seed & 0xff) - shift;
            if (low < 0) {
                low += 256;
            }
            int high = ((seed & 0xffff) >>> 8) - shift;
            if (high < 0) {
                high += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                if (position % 2 == 0) {
                    chars[position] = (char) (chars[position] ^ low);
                    low = ((low >>> 3 | low << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (chars[position] ^ high);
                    high = ((high >>> 3 | high << 5) ^ chars[position]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    // Runs a method that is looked up by its id at run time
    private static Object call(long methodId, Object target, Object[] args) {
        try {
            Method method = StringDecoder.method(methodId);
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Reads a static field that is looked up by its id at run time
    private static Object readStatic(long fieldId) {
        try {
            return StringDecoder.field(fieldId).get(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
