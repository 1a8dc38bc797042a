// Stand-in for the EJS runtime (org.colos.ejs.library.control): a small working replacement written from the view's calls.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of every element of a view. A property's value is "%target.method()%" (evaluated on every update),
 * the name of a variable of the control (its current value), or a constant.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  private final Map<String, String> properties = new LinkedHashMap<>();

  /** The Swing component or the drawable that this element controls */
  public abstract Object getObject();

  /** Applies the current value of a property */
  protected abstract void set(String property, Object value);

  /** What a parent container holds of this element */
  public Component getComponent() { return (Component) getObject(); }

  /** Adds the element of a child that names this one as its parent */
  protected void addChild(ControlElement child) {
    Container container = (Container) getComponent();
    String position = child.properties.get("position");
    container.add(child.getComponent(), position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1));
    container.validate();
  }

  void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
  }

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if ("parent".equals(property)) control.getElement(value).addChild(this);
    else set(property, value(value));
    return this;
  }

  /** Applies again the properties that are bound to a variable or an expression */
  public void refresh() {
    properties.forEach((property, value) -> {
      if (isBound(value)) set(property, value(value));
    });
  }

  private boolean isBound(String value) {
    return value.length() > 1 && value.startsWith("%") && value.endsWith("%") || control.isVariable(value);
  }

  private Object value(String value) {
    if (!isBound(value)) return value;
    if (value.startsWith("%")) return control.invoke(value.substring(1, value.length() - 1));
    return control.getValue(value).getObject();
  }

  /** Runs an action property, then the element's second action */
  protected void action(String property) {
    control.runAction(properties.get(property));
    secondAction();
  }

  /** Runs the element's second action, which the view gives every element after its own */
  protected void secondAction() {
    control.runAction(properties.get("_ejs_SecondAction_"));
  }

  /** Writes a value to the variable a property is bound to */
  protected void write(String property, Object value) {
    control.variableChanged(properties.get(property), value);
  }

  protected String property(String property) { return properties.get(property); }

  // Conversions of property values

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  /** An array of numbers as it is, else one number for all */
  protected static Object numbers(Object value) {
    return value instanceof double[] ? value : number(value);
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** A colour by its name (BLACK, red...), or null */
  protected static Color color(Object value) {
    try {
      return (Color) Color.class.getField(value.toString()).get(null);
    } catch (ReflectiveOperationException exc) {
      return null;
    }
  }

  /** "border", or "GRID:rows,columns,hgap,vgap" */
  protected static LayoutManager layout(Object value) {
    String text = value.toString();
    if (!text.startsWith("GRID:")) return new BorderLayout();
    String[] n = text.substring(5).split(",");
    return new GridLayout(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3]));
  }
}
