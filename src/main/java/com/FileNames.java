package com;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.filechooser.FileSystemView;
import javax.swing.text.JTextComponent;

/**
 * File name, file information and file reading helpers.
 */
public final class FileNames {
    private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileNames() {
    }

    /** A file's type description, with its size text when one is given. */
    public static final class Info {
        private final String description;

        Info(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    // Names ///////////////////////////////////////////////////////////////////////

    /** The extension of the name (the part after the last dot), with or without the dot; "" if none. */
    public static String getExtension(String name, boolean withDot) {
        int dot = name.lastIndexOf('.');
        int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        if (dot < 0 || dot < slash) {
            return "";
        }
        return withDot ? name.substring(dot) : name.substring(dot + 1);
    }

    /** The extension of the name without the dot; "" if none. */
    public static String getExtension(String name) {
        return getExtension(name, false);
    }

    public static String normalize(String name, boolean withDot) {
        return getExtension(name, withDot);
    }

    public static String normalizeName(String name, boolean withDot) {
        return getExtension(name, withDot);
    }

    /** The path with forward slashes and without a trailing slash. */
    public static String normalize(String path) {
        String normalized = path.replace('\\', '/');
        return normalized.length() > 1 && normalized.endsWith("/")
                ? normalized.substring(0, normalized.length() - 1) : normalized;
    }

    public static File normalize(File file) {
        try {
            return file.getCanonicalFile();
        } catch (IOException e) {
            return file.getAbsoluteFile();
        }
    }

    /** The file's name; for a root, its path. */
    public static String getName(File file) {
        String name = file.getName();
        return name.isEmpty() ? file.getPath() : name;
    }

    public static String getDisplayName(File file) {
        return FileSystemView.getFileSystemView().getSystemDisplayName(file);
    }

    /** The text cut to the given length with "..." at its end; a length of 0 or less leaves it whole. */
    public static String truncate(String text, int maxLength) {
        if (maxLength <= 0 || text.length() <= maxLength) {
            return text;
        }
        return maxLength <= 3 ? text.substring(0, maxLength) : text.substring(0, maxLength - 3) + "...";
    }

    public static void showName(JTextComponent field, File file) {
        field.setText(getName(file));
    }

    // Locations ///////////////////////////////////////////////////////////////////

    public static File getHome() {
        return new File(System.getProperty("user.home"));
    }

    /** The working directory. */
    public static File current() {
        return new File(System.getProperty("user.dir"));
    }

    /** Whether the file is the directory itself or lies anywhere below it. */
    public static boolean isWithin(File directory, File file) {
        String dir = normalize(directory).getPath();
        String path = normalize(file).getPath();
        return path.equals(dir) || path.startsWith(dir.endsWith(File.separator) ? dir : dir + File.separator);
    }

    /** Whether the file lies directly in the directory. */
    public static boolean isChildOf(File directory, File file) {
        File parent = normalize(file).getParentFile();
        return parent != null && parent.equals(normalize(directory));
    }

    // Information /////////////////////////////////////////////////////////////////

    public static Icon getIcon(File file) {
        return FileSystemView.getFileSystemView().getSystemIcon(file);
    }

    /** The system icon of the file as an image icon (large: twice its size). */
    public static ImageIcon getIcon(File file, boolean large) {
        Icon icon = getIcon(file);
        if (icon == null) {
            return null;
        }
        int scale = large ? 2 : 1;
        BufferedImage image = new BufferedImage(Math.max(1, icon.getIconWidth() * scale),
                Math.max(1, icon.getIconHeight() * scale), BufferedImage.TYPE_INT_ARGB);
        Graphics g = image.createGraphics();
        ((java.awt.Graphics2D) g).scale(scale, scale);
        icon.paintIcon(null, g, 0, 0);
        g.dispose();
        return new ImageIcon(image);
    }

    public static Info getInfo(File file, String sizeText) {
        String type = FileSystemView.getFileSystemView().getSystemTypeDescription(file);
        if (type == null) {
            type = file.isDirectory() ? "Folder" : getExtension(file.getName(), false).toUpperCase();
        }
        return new Info(sizeText == null ? type : type + " (" + sizeText + ")");
    }

    public static String getDetail(File file) {
        return getInfo(file, file.isFile() ? getSize(file) : null).getDescription();
    }

    public static boolean isHidden(File file) {
        return FileSystemView.getFileSystemView().isHiddenFile(file);
    }

    /** The file's length in readable units. */
    public static String getSize(File file) {
        double size = file.length();
        int unit = 0;
        while (size >= 1024 && unit < SIZE_UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + " " + SIZE_UNITS[0] : String.format("%.1f %s", size, SIZE_UNITS[unit]);
    }

    /** The read, write and execute rights of the file, as "rwx" with "-" for each one missing. */
    public static String getPermissions(File file) {
        return (file.canRead() ? "r" : "-") + (file.canWrite() ? "w" : "-") + (file.canExecute() ? "x" : "-");
    }

    // Reading and copying /////////////////////////////////////////////////////////

    public static String readResource(Class near, String location) {
        try (InputStream in = near.getResourceAsStream(location)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            ErrorReporter.report(FileNames.class, e);
            return null;
        }
    }

    public static String readUrl(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static String readFile(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            ErrorReporter.report(FileNames.class, e);
            return null;
        }
    }

    /** Copies the file into the destination (a directory or a file path). */
    public static File copyFile(File source, File destination) throws IOException {
        File target = destination.isDirectory() ? new File(destination, source.getName()) : destination;
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target;
    }

    /** Copies the data at a URL into a file, telling the listener, if any, how far it has come. */
    public static File copyToFile(String url, File destination, ProgressListener listener) throws IOException {
        java.net.URLConnection connection = new URL(url).openConnection();
        long total = connection.getContentLengthLong();
        try (InputStream in = connection.getInputStream();
                java.io.OutputStream out = Files.newOutputStream(destination.toPath())) {
            byte[] buffer = new byte[8192];
            long copied = 0;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                copied += n;
                if (listener != null) {
                    listener.progressChanged(copied, total);
                }
            }
        }
        return destination;
    }
}
