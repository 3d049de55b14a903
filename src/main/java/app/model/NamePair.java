/*
 * Pairs an image path with a file name; the no-argument constructor leaves both fields null.
 */
package app.model;

public class NamePair {
    public String imagePath;
    public String fileName;
    public NamePair(){}
    public NamePair(String imagePath, String fileName){
        this.imagePath = imagePath;
        this.fileName = fileName;
    }

}
