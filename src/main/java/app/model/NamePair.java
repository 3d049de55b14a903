package app.model;

/**
 * Plain holder. Both fields stay null when the no-argument constructor is used.
 */
public class NamePair {
    public String name;
    public String path;
    public NamePair(){}
    public NamePair(String name, String path){
        this.name = name;
        this.path = path;
    }

}
