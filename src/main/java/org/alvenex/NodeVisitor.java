/*
 * Declares a visitor over the syntax-tree node types imported from org.pelritra, with at least one
 * void method per node type, no default bodies and no shared state. Callers pass a node to the
 * overload matching it. Java chooses among overloads by the argument's compile-time type, not its
 * runtime class, so which method runs depends on how the caller declared the node. BlockStatement,
 * MethodBody, TryStatement, SwitchStatement and LoopStatement each also get a second method named
 * visit2 beside their visit method. Every method declares Throwable, so any call made through this
 * interface must catch or rethrow Throwable.
 */
package org.alvenex;

import org.pelritra.AddExpression;
import org.pelritra.AndExpression;
import org.pelritra.AnnotationNode;
import org.pelritra.AnnotationValue;
import org.pelritra.AnonymousClass;
import org.pelritra.ArithmeticExpression;
import org.pelritra.ArrayAccess;
import org.pelritra.ArrayInitializer;
import org.pelritra.ArrayLength;
import org.pelritra.ArrayStore;
import org.pelritra.ArrayTypeReference;
import org.pelritra.AssertStatement;
import org.pelritra.AssignExpression;
import org.pelritra.BinaryExpression;
import org.pelritra.BitwiseExpression;
import org.pelritra.BitwiseNotExpression;
import org.pelritra.BlockStatement;
import org.pelritra.BooleanLiteral;
import org.pelritra.BreakStatement;
import org.pelritra.CastExpression;
import org.pelritra.CatchClause;
import org.pelritra.CharLiteral;
import org.pelritra.CheckedCastExpression;
import org.pelritra.ClassContext;
import org.pelritra.ClassDeclaration;
import org.pelritra.ClassLiteral;
import org.pelritra.CompareExpression;
import org.pelritra.CompilationUnit;
import org.pelritra.CompoundAssignExpression;
import org.pelritra.ConditionalExpression;
import org.pelritra.ConstantExpression;
import org.pelritra.ConstructorCall;
import org.pelritra.ContinueStatement;
import org.pelritra.DecrementExpression;
import org.pelritra.DefaultCase;
import org.pelritra.DivideExpression;
import org.pelritra.DoWhileStatement;
import org.pelritra.DoubleLiteral;
import org.pelritra.EmptyStatement;
import org.pelritra.EnumConstant;
import org.pelritra.EqualsExpression;
import org.pelritra.ExpressionStatement;
import org.pelritra.FieldAccess;
import org.pelritra.FieldDeclaration;
import org.pelritra.FieldStore;
import org.pelritra.FinallyClause;
import org.pelritra.FloatLiteral;
import org.pelritra.ForEachStatement;
import org.pelritra.ForStatement;
import org.pelritra.GenericTypeReference;
import org.pelritra.GotoStatement;
import org.pelritra.GreaterOrEqualExpression;
import org.pelritra.GreaterThanExpression;
import org.pelritra.IfStatement;
import org.pelritra.IncrementExpression;
import org.pelritra.InnerClassDeclaration;
import org.pelritra.InstanceFieldAccess;
import org.pelritra.InstanceOfExpression;
import org.pelritra.IntLiteral;
import org.pelritra.LabelStatement;
import org.pelritra.LabeledBlock;
import org.pelritra.LambdaExpression;
import org.pelritra.LessOrEqualExpression;
import org.pelritra.LessThanExpression;
import org.pelritra.LocalClassDeclaration;
import org.pelritra.LocalDeclaration;
import org.pelritra.LocalVariable;
import org.pelritra.LogicalAndExpression;
import org.pelritra.LogicalOrExpression;
import org.pelritra.LongLiteral;
import org.pelritra.LoopStatement;
import org.pelritra.MethodBody;
import org.pelritra.MethodCall;
import org.pelritra.MethodDeclaration;
import org.pelritra.MethodReference;
import org.pelritra.ModuloExpression;
import org.pelritra.MonitorEnterStatement;
import org.pelritra.MonitorExitStatement;
import org.pelritra.MultiVariableDeclaration;
import org.pelritra.MultiplyExpression;
import org.pelritra.NegateExpression;
import org.pelritra.NewArray;
import org.pelritra.NewObject;
import org.pelritra.NotEqualsExpression;
import org.pelritra.NotExpression;
import org.pelritra.NullLiteral;
import org.pelritra.OrExpression;
import org.pelritra.ParameterReference;
import org.pelritra.PostDecrementExpression;
import org.pelritra.PostIncrementExpression;
import org.pelritra.PreDecrementExpression;
import org.pelritra.PreIncrementExpression;
import org.pelritra.PrimitiveCastExpression;
import org.pelritra.ReturnStatement;
import org.pelritra.ShiftExpression;
import org.pelritra.ShiftLeftExpression;
import org.pelritra.ShiftRightExpression;
import org.pelritra.StaticFieldAccess;
import org.pelritra.StaticMethodCall;
import org.pelritra.StringConcatExpression;
import org.pelritra.StringLiteral;
import org.pelritra.SubtractExpression;
import org.pelritra.SuperCall;
import org.pelritra.SuperReference;
import org.pelritra.SwitchCase;
import org.pelritra.SwitchStatement;
import org.pelritra.SynchronizedStatement;
import org.pelritra.ThisReference;
import org.pelritra.ThrowStatement;
import org.pelritra.TryStatement;
import org.pelritra.TypeParameter;
import org.pelritra.TypeReference;
import org.pelritra.UnaryExpression;
import org.pelritra.UnsignedShiftRightExpression;
import org.pelritra.VariableDeclarator;
import org.pelritra.WhileStatement;
import org.pelritra.WildcardType;
import org.pelritra.XorExpression;

/**
 * An implementing class must supply a body for every method here, since none has a default. An
 * implementation may declare a narrower throws clause or none at all, and calls made through that
 * class's own type then need no Throwable handler.
 */
public interface NodeVisitor
{
	/**
	 * This is a separate method from visit(BlockStatement) further down, despite the same
	 * parameter type. The caller picks between them by name, and an implementation may make the
	 * two behave differently.
	 */
	void visit2(BlockStatement node) throws Throwable;

	/**
	 * Pairs with visit(MethodBody) the same way visit2(BlockStatement) pairs with
	 * visit(BlockStatement).
	 */
	void visit2(MethodBody node) throws Throwable;

	void visit(ClassContext classContext) throws Throwable;

	void visit(FieldDeclaration node) throws Throwable;

	void visit(ReturnStatement node) throws Throwable;

	/**
	 * Separate overloads exist for DoWhileStatement, WhileStatement, ForStatement and
	 * ForEachStatement. A call whose argument is declared as LoopStatement reaches this method
	 * whatever its runtime class, since overloads are resolved at compile time. The narrower ones
	 * are reached only when the caller's declared type is that narrower type.
	 */
	void visit(LoopStatement node) throws Throwable;

	/**
	 * Its counterpart visit2(TryStatement) is declared much lower, and both must be implemented.
	 * CatchClause and FinallyClause have overloads of their own.
	 */
	void visit(TryStatement node) throws Throwable;

	/**
	 * SwitchCase and DefaultCase have their own overloads, and visit2(SwitchStatement) is a second
	 * method an implementation must also provide.
	 */
	void visit(SwitchStatement node) throws Throwable;

	void visit(BlockStatement node) throws Throwable;

	void visit(DoWhileStatement node) throws Throwable;

	void visit(IfStatement node) throws Throwable;

	void visit(FieldAccess node) throws Throwable;

	void visit(FieldStore node) throws Throwable;

	void visit(ArrayAccess node) throws Throwable;

	void visit(ArrayStore node) throws Throwable;

	void visit(MethodBody node) throws Throwable;

	void visit(ThrowStatement node) throws Throwable;

	void visit(BreakStatement node) throws Throwable;

	void visit(ContinueStatement node) throws Throwable;

	void visit(GotoStatement node) throws Throwable;

	void visit(LabelStatement node) throws Throwable;

	void visit(MonitorEnterStatement node) throws Throwable;

	void visit(MonitorExitStatement node) throws Throwable;

	void visit(ExpressionStatement node) throws Throwable;

	void visit(LocalDeclaration node) throws Throwable;

	void visit(AssignExpression node) throws Throwable;

	void visit(CompoundAssignExpression node) throws Throwable;

	/**
	 * PreIncrementExpression and PostIncrementExpression have their own overloads further down. A
	 * node declared as IncrementExpression comes here instead; DecrementExpression below follows
	 * the same rule.
	 */
	void visit(IncrementExpression node) throws Throwable;

	void visit(DecrementExpression node) throws Throwable;

	/**
	 * This broad overload sits alongside narrower ones such as visit(AddExpression) and
	 * visit(EqualsExpression). For a node declared as BinaryExpression this method runs, so
	 * per-operator handling must either branch on the runtime class here or rely on callers
	 * passing the specific declared type.
	 */
	void visit(BinaryExpression node) throws Throwable;

	void visit(UnaryExpression node) throws Throwable;

	/**
	 * CheckedCastExpression and PrimitiveCastExpression have narrower overloads. Which one runs
	 * follows the caller's declared type, as with the other grouped overloads.
	 */
	void visit(CastExpression node) throws Throwable;

	void visit(InstanceOfExpression node) throws Throwable;

	void visit(ConditionalExpression node) throws Throwable;

	/**
	 * The individual comparison kinds, from EqualsExpression to GreaterOrEqualExpression, each
	 * have their own overload lower down.
	 */
	void visit(CompareExpression node) throws Throwable;

	void visit(LogicalAndExpression node) throws Throwable;

	void visit(LogicalOrExpression node) throws Throwable;

	void visit(NotExpression node) throws Throwable;

	void visit(NegateExpression node) throws Throwable;

	/**
	 * ShiftLeftExpression, ShiftRightExpression and UnsignedShiftRightExpression have narrower
	 * overloads lower down.
	 */
	void visit(ShiftExpression node) throws Throwable;

	/**
	 * XorExpression, AndExpression and OrExpression have narrower overloads lower down.
	 */
	void visit(BitwiseExpression node) throws Throwable;

	/**
	 * ModuloExpression, DivideExpression, MultiplyExpression, AddExpression and SubtractExpression
	 * each have a narrower overload lower down.
	 */
	void visit(ArithmeticExpression node) throws Throwable;

	void visit(StringConcatExpression node) throws Throwable;

	void visit(MethodCall node) throws Throwable;

	void visit(StaticMethodCall node) throws Throwable;

	void visit(ConstructorCall node) throws Throwable;

	void visit(SuperCall node) throws Throwable;

	void visit(NewObject node) throws Throwable;

	void visit(NewArray node) throws Throwable;

	void visit(ArrayInitializer node) throws Throwable;

	void visit(ArrayLength node) throws Throwable;

	void visit(LocalVariable node) throws Throwable;

	void visit(ParameterReference node) throws Throwable;

	void visit(ThisReference node) throws Throwable;

	void visit(SuperReference node) throws Throwable;

	void visit(StaticFieldAccess node) throws Throwable;

	void visit(InstanceFieldAccess node) throws Throwable;

	/**
	 * Each literal kind has its own overload, so no single method receives every literal. A new
	 * literal node type needs a new method here and in every implementation.
	 */
	void visit(IntLiteral node) throws Throwable;

	void visit(LongLiteral node) throws Throwable;

	void visit(FloatLiteral node) throws Throwable;

	void visit(DoubleLiteral node) throws Throwable;

	void visit(StringLiteral node) throws Throwable;

	void visit(CharLiteral node) throws Throwable;

	void visit(BooleanLiteral node) throws Throwable;

	void visit(NullLiteral node) throws Throwable;

	void visit(ClassLiteral node) throws Throwable;

	void visit(LambdaExpression node) throws Throwable;

	void visit(MethodReference node) throws Throwable;

	void visit(ConstantExpression node) throws Throwable;

	/**
	 * ArrayTypeReference, GenericTypeReference and WildcardType have their own overloads further
	 * down.
	 */
	void visit(TypeReference node) throws Throwable;

	void visit(CatchClause node) throws Throwable;

	void visit(FinallyClause node) throws Throwable;

	void visit(SwitchCase node) throws Throwable;

	void visit(DefaultCase node) throws Throwable;

	void visit(WhileStatement node) throws Throwable;

	void visit(ForStatement node) throws Throwable;

	void visit(ForEachStatement node) throws Throwable;

	void visit(SynchronizedStatement node) throws Throwable;

	void visit(AssertStatement node) throws Throwable;

	void visit(EmptyStatement node) throws Throwable;

	void visit(LabeledBlock node) throws Throwable;

	void visit(AnonymousClass node) throws Throwable;

	void visit(InnerClassDeclaration node) throws Throwable;

	void visit(LocalClassDeclaration node) throws Throwable;

	void visit(EnumConstant node) throws Throwable;

	void visit(AnnotationNode node) throws Throwable;

	void visit(AnnotationValue node) throws Throwable;

	void visit(VariableDeclarator node) throws Throwable;

	void visit(MultiVariableDeclaration node) throws Throwable;

	void visit(ArrayTypeReference node) throws Throwable;

	void visit(GenericTypeReference node) throws Throwable;

	void visit(WildcardType node) throws Throwable;

	/**
	 * This is a second entry for TryStatement, alongside visit(TryStatement) above. Adding or
	 * removing either one changes what every implementation must provide.
	 */
	void visit2(TryStatement node) throws Throwable;

	void visit(TypeParameter node) throws Throwable;

	void visit2(SwitchStatement node) throws Throwable;

	void visit(CheckedCastExpression node) throws Throwable;

	void visit(PrimitiveCastExpression node) throws Throwable;

	void visit(PreIncrementExpression node) throws Throwable;

	void visit(PostIncrementExpression node) throws Throwable;

	void visit(PreDecrementExpression node) throws Throwable;

	void visit(PostDecrementExpression node) throws Throwable;

	void visit(BitwiseNotExpression node) throws Throwable;

	void visit(ModuloExpression node) throws Throwable;

	void visit(DivideExpression node) throws Throwable;

	void visit(MultiplyExpression node) throws Throwable;

	void visit(AddExpression node) throws Throwable;

	void visit(SubtractExpression node) throws Throwable;

	void visit(EqualsExpression node) throws Throwable;

	void visit(NotEqualsExpression node) throws Throwable;

	void visit(LessThanExpression node) throws Throwable;

	void visit(GreaterThanExpression node) throws Throwable;

	void visit(LessOrEqualExpression node) throws Throwable;

	void visit(GreaterOrEqualExpression node) throws Throwable;

	void visit(XorExpression node) throws Throwable;

	void visit(AndExpression node) throws Throwable;

	void visit(OrExpression node) throws Throwable;

	void visit(ShiftLeftExpression node) throws Throwable;

	void visit(ShiftRightExpression node) throws Throwable;

	void visit(UnsignedShiftRightExpression node) throws Throwable;

	/**
	 * This is the second LoopStatement entry, paired with visit(LoopStatement) above.
	 */
	void visit2(LoopStatement node) throws Throwable;

	/**
	 * MethodDeclaration, ClassDeclaration and CompilationUnit come last here, but declaration
	 * order in an interface has no effect on which overload runs. Any traversal order is set by
	 * callers and implementations.
	 */
	void visit(MethodDeclaration node) throws Throwable;

	void visit(ClassDeclaration node) throws Throwable;

	void visit(CompilationUnit node) throws Throwable;
}
