// Stand-in for the EJS runtime (org.colos.ejs.library.control): a small working replacement written from the view's calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * Base of a generated view: holds the linked variables, the targets that actions call, the named elements
 * and the listeners that take a variable changed by an element back to the model.
 */
public class EjsControl {
  private static int defaultScreen;
  private final String replaceName;
  private final Frame replaceFrame;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** A value of a variable, as the view reads it back */
  public static class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }

  /** With both a name and a frame, the frame element of that name opens no window: its content is embedded */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceFrame) {
    this.replaceName = replaceName;
    this.replaceFrame = replaceFrame;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }

  public void initialize() { }
  public void setUserCodebase(URL codebase) { }
  public void addElementsMenuEntries() { }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  // Variables

  public void setValue(String name, boolean value) { values.put(name, value); }
  public void setValue(String name, int value) { values.put(name, value); }
  public void setValue(String name, double value) { values.put(name, value); }
  public void setValue(String name, double[] value) { values.put(name, value == null ? null : value.clone()); }
  public Value getValue(String name) { return new Value(values.get(name)); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  public boolean isVariable(String name) { return values.containsKey(name); }

  /** Stores a value an element gave a variable and runs that variable's listeners */
  public void variableChanged(String name, Object value) {
    if (!values.containsKey(name)) return;
    values.put(name, value);
    for (String action : listeners.getOrDefault(name, List.of())) runAction(action);
  }

  // Targets, listeners and actions

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
  }

  /** Runs an action of an element, while the view passes actions on to the simulation */
  public void runAction(String action) {
    if (updateSimulation && action != null) invoke(action);
  }

  /** Calls "target.method()" on a target, or "method()" / "method(\"arg\")" on this control */
  public Object invoke(String action) {
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(action.substring(0, dot));
    String method = action.substring(dot + 1, open).trim();
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument.replace("\"", ""));
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Cannot run " + action, exc);
    }
  }

  /** Reads a variable into the model */
  public void apply(String variable) { read(variable); }
  public void read(String variable) { }
  public void updateAfterModelAction() { update(); }

  // Elements

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.attach(this, name);
    if (replaceFrame != null && name.equals(replaceName) && element instanceof ControlFrame) ((ControlFrame) element).embed();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }
  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** From the model to the variables */
  public void propagateValues() { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void reset() { }
}
