// Stand-in for an ads SDK's internal task type (package `service`): execute() runs the task.
package service;

public interface ServiceTask {
    void execute();
}
