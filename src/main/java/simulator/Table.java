/*
 * Base for per-process tables, holding only the owning process identifier.
 */
package simulator;

public abstract class Table {
    private String processId;
    
    public Table(String processId){
        this.processId = processId;
    }
    
    public String getProcessId(){
        return processId;
    }
}
